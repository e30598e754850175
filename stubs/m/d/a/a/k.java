package m.d.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/**
 * Part of the Play Billing stand-in (see d): asks the store for the buy intent of a subscription
 * update.
 */
public class k implements Callable<Bundle> {
    public final d client;
    public final SkuDetails sku;

    public k(d client, f params, SkuDetails sku) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(sku);
    }
}
