package m.d.a.a;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Part of the Play Billing stand-in (see d): the SKU details query, run off the main thread; its
 * answer goes to the listener on the main thread.
 */
public final class x_2 implements Callable<Void> {
    public final d client;
    public final String skuType;
    public final List<String> skus;
    public final i listener;

    public x_2(d client, String skuType, List<String> skus, String unused, i listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        final List<com.android.billingclient.api.SkuDetails> details = client.skuDetails(skuType, skus);
        client.handler.post(() -> listener.a(t_2.l, details));
        return null;
    }
}
