package m.d.a.a;

import com.android.billingclient.api.Purchase;

/**
 * Part of the Play Billing stand-in (see d): the billing client's type. a acknowledges a
 * purchase, b ends the connection, c queries the purchases of a SKU type.
 */
public abstract class c {
    public abstract void a(a params, b listener);

    public abstract void b();

    public abstract Purchase.a c(String skuType);
}
