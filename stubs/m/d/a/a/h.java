package m.d.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Part of the Play Billing stand-in (see d): told the outcome of a buy flow.
 */
public interface h {
    void d(g billingResult, List<? extends Purchase> purchases);
}
