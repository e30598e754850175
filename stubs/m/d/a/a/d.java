package m.d.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for Google Play Billing's client (the library is not served): a local store that
 * answers unpaid. It connects asynchronously, reports its feature flags, holds the SKU details of
 * the two VIP plans and no purchases, and its buy flow (ProxyBillingActivity) ends with the user
 * cancelled. Only a test's own call to addPurchase puts a purchase in it.
 */
public final class d extends c {
    private static final List<Purchase> PURCHASES = new ArrayList<>();
    private static final String[][] CATALOGUE = {
            {"30dayvip", "VIP for one month", "$4.99"},
            {"1yearvip", "VIP for one year", "$29.99"}};

    /** The library version. */
    public final String b_3 = "3.0.3-standin";
    public final Broadcasts d_3;
    /** Subscriptions, subscription updates, extra buy parameters, API 9, pending purchases. */
    public boolean h, i, j, l, o;
    /** Hands the buy flow's outcome, sent by ProxyBillingActivity, to the purchases listener. */
    public final ResultReceiver q;
    final Handler handler = new Handler(Looper.getMainLooper());
    private final String packageName;
    private ExecutorService executor;
    private boolean ready;

    public d(boolean enablePendingPurchases, Context context, h purchasesListener) {
        this.o = enablePendingPurchases;
        this.packageName = context.getPackageName();
        this.d_3 = new Broadcasts(purchasesListener);
        this.q = new ResultReceiver(handler) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                g.a builder = g.a();
                builder.a = resultCode;
                builder.b = m.g.b.b.h.h.b.e(resultData, "BillingClient");
                d_3.b_3.a.d(builder.a(), null);
            }
        };
    }

    /** For tests only: a purchase that the store then holds. */
    public static void addPurchase(Purchase purchase) {
        PURCHASES.add(purchase);
    }

    public static void clearPurchases() {
        PURCHASES.clear();
    }

    /** isReady */
    public boolean d() {
        return ready;
    }

    /** startConnection: the store answers on the main thread, as the service would. */
    public void e(e listener) {
        executor = Executors.newSingleThreadExecutor();
        handler.post(() -> {
            ready = true;
            h = true;
            i = true;
            j = true;
            l = true;
            listener.a(t_2.l);
        });
    }

    /** Runs the task off the main thread; onTimeout runs if it has not ended within the time. */
    public Future<?> g(Callable<?> task, long timeoutMillis, Runnable onTimeout) {
        if (executor == null || executor.isShutdown()) {
            return null;
        }
        final Future<?> future = executor.submit(task);
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }

    /** The result when no task could be run. */
    public g i() {
        return t_2.m_3;
    }

    /** Hands a failed launch's result to the purchases listener. */
    public void f(g result) {
        handler.post(() -> d_3.b_3.a.d(result, null));
    }

    @Override
    public Purchase.a c(String skuType) {
        if (!ready) {
            return new Purchase.a(t_2.m_3, null);
        }
        return new Purchase.a(t_2.l, new ArrayList<>(PURCHASES));
    }

    @Override
    public void a(a params, b listener) {
        for (Purchase purchase : PURCHASES) {
            if (purchase.b().equals(params.a)) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (JSONException impossible) {
                    throw new IllegalStateException(impossible);
                }
            }
        }
        handler.post(() -> listener.a(t_2.l));
    }

    @Override
    public void b() {
        ready = false;
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    List<SkuDetails> skuDetails(String skuType, List<String> skus) {
        List<SkuDetails> found = new ArrayList<>();
        for (String[] plan : CATALOGUE) {
            if ("subs".equals(skuType) && skus.contains(plan[0])) {
                try {
                    found.add(new SkuDetails(new JSONObject().put("productId", plan[0]).put("type", skuType)
                            .put("title", plan[1]).put("price", plan[2]).put("packageName", packageName).toString()));
                } catch (JSONException impossible) {
                    throw new IllegalStateException(impossible);
                }
            }
        }
        return found;
    }

    /** The buy intent bundle: OK for a SKU of the catalogue, else "item unavailable" (4). */
    Bundle buyIntent(SkuDetails sku) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 4);
        for (String[] plan : CATALOGUE) {
            if (plan[0].equals(sku.a())) {
                bundle.putInt("RESPONSE_CODE", 0);
            }
        }
        return bundle;
    }

    public static final class Broadcasts {
        public final Receiver b_3;

        Broadcasts(h purchasesListener) {
            b_3 = new Receiver(purchasesListener);
        }
    }

    public static final class Receiver {
        public final h a;

        Receiver(h purchasesListener) {
            a = purchasesListener;
        }
    }
}
