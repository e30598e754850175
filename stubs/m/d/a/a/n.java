package m.d.a.a;

import com.android.billingclient.api.SkuDetails;

/**
 * Part of the Play Billing stand-in (see d): asks the store for a plain buy intent.
 */
public final class n extends k {

    public n(d client, SkuDetails sku, String skuType) {
        super(client, null, sku);
    }
}
