package m.d.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Part of the Play Billing stand-in (see d): told the SKU details that a query found.
 */
public interface i {
    void a(g billingResult, List<SkuDetails> skuDetailsList);
}
