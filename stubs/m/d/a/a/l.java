package m.d.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

/**
 * Part of the Play Billing stand-in (see d): asks the store for a buy intent with extra
 * parameters.
 */
public final class l extends k {

    public l(d client, int apiVersion, SkuDetails sku, String skuType, f params, Bundle extraParams) {
        super(client, params, sku);
    }
}
