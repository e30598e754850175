/*
 * Receives the result of looking up products for the purchase screen. When field a of the result
 * is 0 and at least one product came back, it starts a purchase for the first product. It fills a
 * purchase parameter object, dismisses the screen's loading dialog, then runs checks on the
 * activity's billing client inside the launchFlow block. A failed check or a failed launch stores
 * a result that is handed to f on the client after the block. A successful launch starts the proxy
 * billing activity and returns. An empty list or a nonzero status only shows a toast.
 */
package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.welsato.freevpnfastproxy.ui.PurchaseActivity;
import com.vpnjapan.fastvpnproxy.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import m.d.a.a.t_2;

/**
 * Handle result of trying to find products listed in play console.
 */
public final class PurchaseSkuDetailsListener implements m.d.a.a.i {

    /**
     * Supplies the loadingDialog, billingClient, resources and showToast used below; billingClient
     * must already be set when this listener runs, or requireNonNull throws.
     */
    public final PurchaseActivity purchaseActivity;

    public PurchaseSkuDetailsListener(PurchaseActivity purchaseActivity) {
        this.purchaseActivity = purchaseActivity;
    }

    @Override
    public final void a(m.d.a.a.g billingResult, List<SkuDetails> skuDetailsList) {
        // Any other value of a skips the purchase entirely and shows a toast carrying the result's
        // field b.
        if (billingResult.a == 0) {
            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                // Only the first product is bought; further entries in the list are ignored.
                SkuDetails sku = skuDetailsList.get(0);

                ArrayList<SkuDetails> params = new ArrayList<>();
                params.add(sku);

                if (params.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }
                for (SkuDetails skuDetails : params) {
                    if (skuDetails == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }

                if (params.size() > 1) {
                    SkuDetails skuDetails = params.get(0);
                    String type = skuDetails.b();
                    for (SkuDetails skuDetails1 : params) {
                        // All SKUs must be of the same type.
                        if (!type.equals(skuDetails1.b())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String packageName = skuDetails.c();
                    if (TextUtils.isEmpty(packageName)) {
                        for (SkuDetails skuDetails2 : params) {
                            // Skus should have no package name.
                            if (!TextUtils.isEmpty(skuDetails2.c())) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    } else {
                        for (SkuDetails skuDetails3 : params) {
                            // All SKUs must have the same package name.
                            if (!packageName.equals(skuDetails3.c())) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    }
                }

                // Every optional setting is left unset (b, c, a and d null, e 0, g false), so the
                // checks below see no replaced product, no proration value and no extra flags; f
                // receives the one-product list.
                m.d.a.a.f purchaseParams = new m.d.a.a.f(null);

                purchaseParams.b = null;
                purchaseParams.c = null;
                purchaseParams.a = null;
                purchaseParams.d = null;
                purchaseParams.e = 0;
                purchaseParams.f = params;
                purchaseParams.g = false;

                /* Hide loading dialog. Google play billing take care of the rest */
                DialogFragment loadingDialog = this.purchaseActivity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                // Send purchase request to google play
                m.d.a.a.c billingClient = purchaseActivity.billingClient;
                // The loading dialog is already gone at this point, so a missing client surfaces
                // as a NullPointerException with no dialog left open.
                Objects.requireNonNull(billingClient);
                Activity activity = purchaseActivity;
                // The cast assumes the concrete d implementation; any other implementation of c
                // would throw ClassCastException here.
                m.d.a.a.d billingClientImpl = (m.d.a.a.d) billingClient;
                m.d.a.a.g launchResult;
                // Failing paths set launchResult and leave the block, reaching the f call after
                // it. The success path and a nonzero response code both return from inside, so f
                // is not called for them.
                launchFlow:
                {
                    // If d() returns false, no checks run and the result is t_2.m_3, as set in the
                    // else branch below.
                    if (billingClientImpl.d()) {
                        ArrayList<SkuDetails> skuList = new ArrayList<>();
                        skuList.addAll(purchaseParams.f);
                        SkuDetails firstSku = skuList.get(0);
                        String skuType = firstSku.b();
                        // Products of type subs are refused when the client's h flag is false;
                        // other types skip this check.
                        if (skuType.equals("subs") && !billingClientImpl.h) {
                            m.g.b.b.h.h.b.f("BillingClient", "Current client doesn't support subscriptions.");
                            launchResult = t_2.o;
                        } else {
                            // Because b was set to null above, this is false here, so the i check
                            // never refuses and the n task is chosen later when j is false.
                            boolean isSkuUpdate = purchaseParams.b != null;
                            if (isSkuUpdate && !billingClientImpl.i) {
                                m.g.b.b.h.h.b.f("BillingClient", "Current client doesn't support subscriptions update.");
                                launchResult = t_2.p;
                            } else {
                                // Becomes false at the first product whose c() is empty; with the
                                // single product here, it is true exactly when that product's c()
                                // is non-empty.
                                boolean allHavePackageName = true;
                                for (SkuDetails skuDetails : purchaseParams.f) {
                                    if (skuDetails.c().isEmpty()) {
                                        allHavePackageName = false;
                                        break;
                                    }
                                }
                                // With the fixed settings above, the first four terms are all
                                // false, so this reduces to allHavePackageName. For example, a
                                // product with a non-empty c() needs the j flag, or the result is
                                // t_2.h.
                                boolean needsExtraParams = purchaseParams.g || purchaseParams.a != null
                                        || purchaseParams.d != null || purchaseParams.e != 0 || allHavePackageName;
                                if (needsExtraParams && !billingClientImpl.j) {
                                    m.g.b.b.h.h.b.f("BillingClient",
                                            "Current client doesn't support extra params for buy intent.");
                                    launchResult = t_2.h;
                                } else {
                                    // Comma separated list of the SKUs for logging
                                    String skuNames = "";
                                    // Joins each product's string form with a comma and space
                                    // between entries and none after the last; for example, two
                                    // entries give "first, second".
                                    for (int index = 0; index < skuList.size(); index++) {
                                        skuNames = skuNames + skuList.get(index);
                                        if (index < skuList.size() - 1) {
                                            skuNames = skuNames + ", ";
                                        }
                                    }
                                    m.g.b.b.h.h.b.c("BillingClient",
                                            "Constructing buy intent for " + skuNames + ", item type: " + skuType);
                                    Callable buyIntentTask;
                                    // With j set, every request detail travels in a bundle of
                                    // extras passed to the l task; without it, a k or n task built
                                    // from the parameters and first product is used instead.
                                    if (billingClientImpl.j) {
                                        Bundle extraParams = new Bundle();
                                        extraParams.putString("playBillingLibraryVersion", billingClientImpl.b_3);
                                        // Each optional entry is added only when its setting is
                                        // non-zero, non-empty or true, so with the defaults above
                                        // none of the next six entries is written.
                                        if (purchaseParams.e != 0) {
                                            extraParams.putInt("prorationMode", purchaseParams.e);
                                        }
                                        if (!TextUtils.isEmpty(purchaseParams.a)) {
                                            extraParams.putString("accountId", purchaseParams.a);
                                        }
                                        if (!TextUtils.isEmpty(purchaseParams.d)) {
                                            extraParams.putString("obfuscatedProfileId", purchaseParams.d);
                                        }
                                        if (purchaseParams.g) {
                                            extraParams.putBoolean("vr", true);
                                        }
                                        if (!TextUtils.isEmpty(purchaseParams.b)) {
                                            extraParams.putStringArrayList("skusToReplace",
                                                    new ArrayList<>(Arrays.asList(new String[]{purchaseParams.b})));
                                        }
                                        if (!TextUtils.isEmpty(purchaseParams.c)) {
                                            extraParams.putString("oldSkuPurchaseToken", purchaseParams.c);
                                        }
                                        if (billingClientImpl.l && billingClientImpl.o) {
                                            extraParams.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (!firstSku.b.optString("skuDetailsToken").isEmpty()) {
                                            extraParams.putString("skuDetailsToken", firstSku.b.optString("skuDetailsToken"));
                                        }
                                        if (!TextUtils.isEmpty(firstSku.c())) {
                                            extraParams.putString("skuPackageName", firstSku.c());
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            extraParams.putString("accountName", null);
                                        }
                                        // Every product after the first contributes its a() value
                                        // here; with one product in the list, the entry is
                                        // omitted.
                                        if (skuList.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                                            for (int index = 1; index < skuList.size(); index++) {
                                                additionalSkus.add(skuList.get(index).a());
                                            }
                                            extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                        }
                                        // Chosen from the client's l flag and the g setting: l
                                        // true gives 9, else g true gives 7, else 6. With g false
                                        // here, the value is 9 or 6.
                                        int apiVersion = billingClientImpl.l ? 9 : purchaseParams.g ? 7 : 6;
                                        buyIntentTask = new m.d.a.a.l(billingClientImpl, apiVersion, firstSku, skuType,
                                                purchaseParams, extraParams);
                                    } else {
                                        buyIntentTask = isSkuUpdate
                                                ? new m.d.a.a.k(billingClientImpl, purchaseParams, firstSku)
                                                : new m.d.a.a.n(billingClientImpl, firstSku, skuType);
                                    }
                                    // The task is passed to g with 5000 and null, and the returned
                                    // Future is waited on for at most 5000 ms just below.
                                    Future buyIntentFuture = billingClientImpl.g(buyIntentTask, 5000L, null);
                                    try {
                                        Bundle buyIntentBundle = (Bundle) buyIntentFuture.get(5000L, TimeUnit.MILLISECONDS);
                                        // Both values are read from the returned bundle by helper
                                        // methods; only a code of 0 lets the launch continue.
                                        int responseCode = m.g.b.b.h.h.b.a(buyIntentBundle, "BillingClient");
                                        String debugMessage = m.g.b.b.h.h.b.e(buyIntentBundle, "BillingClient");
                                        if (responseCode != 0) {
                                            m.g.b.b.h.h.b.f("BillingClient",
                                                    "Unable to buy item, Error response code: " + responseCode);
                                            m.d.a.a.g.a resultBuilder = m.d.a.a.g.a();
                                            resultBuilder.a = responseCode;
                                            resultBuilder.b = debugMessage;
                                            m.d.a.a.g errorResult = resultBuilder.a();
                                            // A nonzero code is wrapped in a result built from the
                                            // code and message and passed, with a null list, to d
                                            // on the client's d_3.b_3.a object. The method then
                                            // returns without calling f.
                                            billingClientImpl.d_3.b_3.a.d(errorResult, null);
                                            return;
                                        }
                                        // Starts the proxy billing activity from the purchase
                                        // screen, handing it the client's q object under
                                        // result_receiver and the PendingIntent stored in the
                                        // bundle under BUY_INTENT.
                                        Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                        intent.putExtra("result_receiver", billingClientImpl.q);
                                        intent.putExtra("BUY_INTENT",
                                                (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                        activity.startActivity(intent);
                                    } catch (TimeoutException | CancellationException e) {
                                        m.g.b.b.h.h.b.f("BillingClient",
                                                "Time out while launching billing flow: ; for sku: " + skuNames
                                                        + "; try to reconnect");
                                        launchResult = t_2.n;
                                        break launchFlow;
                                    } catch (Exception e) {
                                        m.g.b.b.h.h.b.f("BillingClient",
                                                "Exception while launching billing flow: ; for sku: " + skuNames
                                                        + "; try to reconnect");
                                        launchResult = t_2.m_3;
                                        break launchFlow;
                                    }
                                    // Reached only after startActivity succeeds, so f is skipped
                                    // on success.
                                    return;
                                }
                            }
                        }
                    } else {
                        launchResult = t_2.m_3;
                    }
                }
                // Called once, with whichever result a failed check or failed launch stored.
                billingClientImpl.f(launchResult);

            } else {
                // A null or empty product list shows the item_not_found string as a toast.
                PurchaseActivity purchaseActivity = this.purchaseActivity;
                String string = purchaseActivity.getResources().getString(R.string.item_not_found);
                purchaseActivity.showToast(string);
            }
        } else {
            purchaseActivity.showToast(" Error " + billingResult.b);
        }
    }
}
