/*
 * Shows the VIP subscription screen, talks to an in-app billing client, and keeps a
 * "SUBSCRIBE_KEY_VALUES" flag in shared preferences in step with the purchases the client reports.
 * onCreate builds the view binding by hand and wires the month and year cards to
 * OnPurchaseClickListener. It then creates the client with this activity as its update listener
 * and, once the connection callback reports code 0, queries "subs" purchases into handlePurchases.
 * Purchase updates arrive in d, which also feeds handlePurchases; that method filters by product
 * id and state and then acknowledges, marks the user subscribed, or resets the flag and layout.
 * The flag read by isSubscribed decides which layout onCreate shows, so most state changes end in
 * recreate().
 */
package com.welsato.freevpnfastproxy.ui;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.vpnjapan.fastvpnproxy.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ui.OnPurchaseClickListener;
import app.ui.PurchaseSkuDetailsListener;
import app.ui.binding.ActivityPurchaseBinding;
import app.ui.binding.ItemFooterBinding;
import app.ui.binding.MenuToolbarBinding;
import app.ui.dialog.LoadingDialog;
import app.util.PrefManager;

import m.d.a.a.c;
import m.d.a.a.e;
import m.d.a.a.g;
import m.d.a.a.h;
import m.d.a.a.t_2;
import m.d.a.a.x_2;
import m.d.a.a.z;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseActivity extends AppCompatActivity implements h {

    public static final int INITIAL_STATE = 0;

    /**
     * Assigned in onCreate to an m.d.a.a.d built with this activity as listener.
     * querySubscriptions, d and handlePurchases dereference it behind a not-null check, so they
     * must only run after onCreate has created it.
     */
    public c billingClient;
    public ActivityPurchaseBinding binding;
    /**
     * Created in onCreate; handlePurchases null-checks it before use, so a purchase handled before
     * onCreate reaches that point simply skips the dialog.
     */
    public LoadingDialog loadingDialog;
    /**
     * Set in onCreate before the billing client is created, so the connection callback can already
     * call setSubscribed; setSubscribed throws if this is still null.
     */
    public PrefManager preferenceManager;

    /**
     * Passed along with every acknowledgement request from handlePurchases. On a result code of 0
     * it stores the subscribed flag and recreates the activity, so onCreate runs again and,
     * reading the new flag, hides the plans and shows the VIP footer. Any other code leaves the
     * flag and the screen unchanged.
     */
    public m.d.a.a.b acknowledgeListener = new m.d.a.a.b() {
        @Override
        public final void a(g billingResult) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            if (billingResult.a == 0) {
                setSubscribed(true);
                recreate();
            }
        }
    };

    /**
     * Static helper that takes the activity explicitly and queries "subs" details for a single
     * product id. For skuId "30dayvip" the list sent is ["30dayvip"]. A support check runs first;
     * only a code of 0 goes on to the query, any other code ends in the "subscription not
     * supported" toast. The billing client must already exist, since it is dereferenced behind a
     * not-null check.
     */
    public static final void querySubscriptions(final PurchaseActivity activity, final String skuId) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(skuId);
        ArrayList<String> arrayList2 = new ArrayList<>(arrayList);
        c mBillingClient = activity.billingClient;
        Intrinsics.checkNotNull(mBillingClient);
        m.d.a.a.d supportClient = (m.d.a.a.d) mBillingClient;
        // Subscription support check of the billing client
        g isFeatureSupportedResult;
        // The support result is one of three fixed results picked from d() and the field h; only
        // the one whose code is 0 lets the query proceed.
        if (!supportClient.d()) {
            isFeatureSupportedResult = t_2.m_3;
        } else if (supportClient.h) {
            isFeatureSupportedResult = t_2.l;
        } else {
            isFeatureSupportedResult = t_2.i;
        }
        Intrinsics.checkNotNullExpressionValue(isFeatureSupportedResult, "billingResult");
        int responseCode = isFeatureSupportedResult.a;
        if (responseCode == 0) {
            c billingClient = activity.billingClient;
            Intrinsics.checkNotNull(billingClient);
            PurchaseSkuDetailsListener skuDetailsListener = new PurchaseSkuDetailsListener(activity);
            m.d.a.a.d queryClient = (m.d.a.a.d) billingClient;
            // Subscription details query
            g queryResult;
            // The query repeats the d() check on the same client, so a client that passed the
            // support check but changed in between still yields a result for the listener rather
            // than nothing.
            if (!queryClient.d()) {
                queryResult = t_2.m_3;
            } else if (TextUtils.isEmpty("subs")) {
                m.g.b.b.h.h.b.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                queryResult = t_2.g_2;
            } else {
                // A non-null return from g means the query was handed off and
                // PurchaseSkuDetailsListener will be called later with the details, so the method
                // returns here to avoid a second call. A null return falls through to the result
                // from i().
                if (queryClient.g(new x_2(queryClient, "subs", arrayList2, null, skuDetailsListener), 30000L, new z(skuDetailsListener)) != null) {
                    return;
                }
                queryResult = queryClient.i();
            }
            // Every path that was not handed off reports through this single call, with a null
            // details list, so the listener is invoked once per query on those paths too.
            skuDetailsListener.a(queryResult, null);
            return;
        }
        // Reached only when the support check's code is not 0; no query is sent in that case.
        String string = activity.getResources().getString(R.string.sory_subscription_not_supported);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…bscription_not_supported)");
        activity.showToast(string);
    }

    /**
     * Writes the flag to two stores: the "MyPref" shared preferences with commit(), which writes
     * synchronously before returning, and the PrefManager. isSubscribed reads only "MyPref", so
     * that write is the one the layout choice in onCreate depends on. Throws if preferenceManager
     * has not been set by onCreate yet.
     */
    public final void setSubscribed(boolean status) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = pref.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "pref.edit()");
        editor.putBoolean("SUBSCRIBE_KEY_VALUES", status).commit();
        PrefManager prefs = this.preferenceManager;
        if (prefs != null) {
            prefs.putBoolean("SUBSCRIBE_KEY_VALUES", status);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prf");
            throw null;
        }
    }

    @Override
    public void d(g billingResult, List<? extends Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.a;
        if (responseCode == 0 && purchases != null) {
            handlePurchases(purchases);
        } else if (responseCode == 7) {
            c billingClient = this.billingClient;
            Intrinsics.checkNotNull(billingClient);
            Purchase.a purResults = billingClient.c("subs");
            Intrinsics.checkNotNullExpressionValue(purResults, "queryAlreadyPurchasesResult");
            List<Purchase> purchasesList = purResults.a;
            // A null list from the re-read is skipped silently, so a code 7 with nothing stored
            // shows no message at all.
            if (purchasesList != null) {
                handlePurchases(purchasesList);
            }
        } else {
            Toast toast;
            if (responseCode == 1) {
                toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.purchase_canceled), 0);
            } else {
                toast = Toast.makeText(getApplicationContext(), "Error " + billingResult.b, 0);
            }
            toast.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates without a parent and then looks up each required view in a fixed order.
        // missingId is updated before each lookup, so when a lookup returns null the exception at
        // the end names exactly that view. For example, if textviewplansoneyear is absent,
        // missingId holds R.id.textviewplansoneyear when the outer throw is reached.
        View inflate = getLayoutInflater().inflate(R.layout.activity_purchase, (ViewGroup) null, false);
        int missingId = R.id.constrainlayoutonemonuth;
        ConstraintLayout constrainlayoutonemonuth = (ConstraintLayout) inflate.findViewById(R.id.constrainlayoutonemonuth);
        missingView:
        if (constrainlayoutonemonuth != null) {
            missingId = R.id.constraintLayoutoneyear;
            ConstraintLayout constraintLayoutoneyear = (ConstraintLayout) inflate.findViewById(R.id.constraintLayoutoneyear);
            if (constraintLayoutoneyear != null) {
                missingId = R.id.linearvip;
                LinearLayout linearvip = (LinearLayout) inflate.findViewById(R.id.linearvip);
                if (linearvip != null) {
                    missingId = R.id.premiumlayout;
                    View premiumlayout = inflate.findViewById(R.id.premiumlayout);
                    if (premiumlayout != null) {
                        // The three footer views are looked up inside premiumlayout and tracked in
                        // missingInnerId, so a failure among them is reported by the inner throw
                        // using premiumlayout's resources rather than the root's.
                        int missingInnerId = R.id.lottie_premium;
                        LottieAnimationView lottie_premium = (LottieAnimationView) premiumlayout.findViewById(R.id.lottie_premium);
                        if (lottie_premium != null) {
                            missingInnerId = R.id.textview_vip_user;
                            TextView textview_vip_user = (TextView) premiumlayout.findViewById(R.id.textview_vip_user);
                            if (textview_vip_user != null) {
                                missingInnerId = R.id.thanksyou;
                                TextView thanksyou = (TextView) premiumlayout.findViewById(R.id.thanksyou);
                                if (thanksyou != null) {
                                    // premiumlayout is passed twice because the footer binding
                                    // holds it both as its root and as the constraint layout the
                                    // rest of this class toggles.
                                    ItemFooterBinding binding2 = new ItemFooterBinding((ConstraintLayout) premiumlayout, (ConstraintLayout) premiumlayout, lottie_premium, textview_vip_user, thanksyou);
                                    missingId = R.id.textviewplansonemounth;
                                    TextView textviewplansonemounth = (TextView) inflate.findViewById(R.id.textviewplansonemounth);
                                    if (textviewplansonemounth != null) {
                                        missingId = R.id.textviewplansoneyear;
                                        TextView textviewplansoneyear = (TextView) inflate.findViewById(R.id.textviewplansoneyear);
                                        if (textviewplansoneyear != null) {
                                            missingId = R.id.textviewpriceonemounth;
                                            TextView textviewpriceonemounth = (TextView) inflate.findViewById(R.id.textviewpriceonemounth);
                                            if (textviewpriceonemounth != null) {
                                                missingId = R.id.textviewpriceoneyear;
                                                TextView textviewpriceoneyear = (TextView) inflate.findViewById(R.id.textviewpriceoneyear);
                                                if (textviewpriceoneyear != null) {
                                                    missingId = R.id.textviewpriceplansonemounth;
                                                    TextView textviewpriceplansonemounth = (TextView) inflate.findViewById(R.id.textviewpriceplansonemounth);
                                                    if (textviewpriceplansonemounth != null) {
                                                        missingId = R.id.textviewpriceplansoneyear;
                                                        TextView textviewpriceplansoneyear = (TextView) inflate.findViewById(R.id.textviewpriceplansoneyear);
                                                        if (textviewpriceplansoneyear != null) {
                                                            missingId = R.id.toolbarpurchase;
                                                            View toolbarpurchase = inflate.findViewById(R.id.toolbarpurchase);
                                                            if (toolbarpurchase != null) {
                                                                MenuToolbarBinding binding3 = MenuToolbarBinding.bind(toolbarpurchase);
                                                                missingId = R.id.vip_description;
                                                                LinearLayout vip_description = (LinearLayout) inflate.findViewById(R.id.vip_description);
                                                                if (vip_description != null) {
                                                                    // Built only when every lookup succeeded; the same
                                                                    // root view inflated above becomes the content view,
                                                                    // so the found views are the ones on screen.
                                                                    ActivityPurchaseBinding binding4 = new ActivityPurchaseBinding((ConstraintLayout) inflate, constrainlayoutonemonuth, constraintLayoutoneyear, linearvip, binding2, textviewplansonemounth, textviewplansoneyear, textviewpriceonemounth, textviewpriceoneyear, textviewpriceplansonemounth, textviewpriceplansoneyear, binding3, vip_description);
                                                                    Intrinsics.checkNotNullExpressionValue(binding4, "ActivityPurchaseBinding.inflate(layoutInflater)");
                                                                    this.binding = binding4;
                                                                    Intrinsics.checkNotNullExpressionValue(binding4.toolbarpurchase, "view.toolbarpurchase");
                                                                    ActivityPurchaseBinding viewBinding = this.binding;
                                                                    // Each read of binding is checked before use and
                                                                    // throws if the field is unset, although it was
                                                                    // assigned just above.
                                                                    if (viewBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                        throw null;
                                                                    }
                                                                    // Kept in a local so the visibility switch at the
                                                                    // end of onCreate can reach the footer without going
                                                                    // back through binding.
                                                                    ItemFooterBinding itemFooterBinding = viewBinding.premiumlayout;
                                                                    Intrinsics.checkNotNullExpressionValue(itemFooterBinding, "view.premiumlayout");
                                                                    ActivityPurchaseBinding binding5 = this.binding;
                                                                    if (binding5 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                        throw null;
                                                                    }
                                                                    setContentView(binding5.rootLayout);
                                                                    this.loadingDialog = new LoadingDialog();
                                                                    ActivityPurchaseBinding binding6 = this.binding;
                                                                    if (binding6 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                        throw null;
                                                                    }
                                                                    // The month card gets 0 and the year card gets 1 as
                                                                    // the first argument of OnPurchaseClickListener, so
                                                                    // both cards share one listener class and are told
                                                                    // apart only by that number.
                                                                    binding6.constrainlayoutonemonuth.setOnClickListener(new OnPurchaseClickListener(0, this));
                                                                    ActivityPurchaseBinding binding7 = this.binding;
                                                                    if (binding7 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                        throw null;
                                                                    }
                                                                    binding7.constraintLayoutoneyear.setOnClickListener(new OnPurchaseClickListener(1, this));
                                                                    // Must be assigned before the billing client below
                                                                    // is created, because the connection callback can
                                                                    // call setSubscribed, which throws when this field
                                                                    // is null.
                                                                    this.preferenceManager = new PrefManager(this);
                                                                    ActivityPurchaseBinding binding8 = this.binding;
                                                                    if (binding8 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                        throw null;
                                                                    }
                                                                    TextView titleText = binding8.toolbarpurchase.titleText;
                                                                    Intrinsics.checkNotNullExpressionValue(titleText, "view.toolbarpurchase.tvTitle");
                                                                    titleText.setText(getResources().getString(R.string.vip));
                                                                    RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(R.drawable.ic_arrow_back_mini);
                                                                    ActivityPurchaseBinding binding9 = this.binding;
                                                                    if (binding9 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                        throw null;
                                                                    }
                                                                    requestBuilder.into(binding9.toolbarpurchase.icon);
                                                                    ActivityPurchaseBinding binding10 = this.binding;
                                                                    if (binding10 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                        throw null;
                                                                    }
                                                                    // The back icon only finishes the activity; it sets
                                                                    // no result, unlike the purchase path in
                                                                    // handlePurchases, which sets the result before
                                                                    // finishing.
                                                                    binding10.toolbarpurchase.icon.setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public final void onClick(View view) {
                                                                            finish();
                                                                        }
                                                                    });
                                                                    // This activity is both the context and the
                                                                    // listener, which is how purchase updates reach d.
                                                                    m.d.a.a.d mService = new m.d.a.a.d(true, this, this);
                                                                    this.billingClient = mService;
                                                                    Intrinsics.checkNotNull(mService);
                                                                    // Starts the client with a callback. On a code of 0,
                                                                    // a() reads the stored "subs" purchases: a non-empty
                                                                    // list goes to handlePurchases, while a null or
                                                                    // empty list clears the flag. Any other code does
                                                                    // nothing. b() only shows the "Service Disconnected"
                                                                    // toast.
                                                                    mService.e(new e() {
                                                                        @Override
                                                                        public void a(g billingResult) {
                                                                            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                                                                            if (billingResult.a == 0) {
                                                                                c billingClient = PurchaseActivity.this.billingClient;
                                                                                Intrinsics.checkNotNull(billingClient);
                                                                                Purchase.a queryPurchase = billingClient.c("subs");
                                                                                Intrinsics.checkNotNullExpressionValue(queryPurchase, "queryPurchase");
                                                                                List<Purchase> purchasesList = queryPurchase.a;
                                                                                if (purchasesList != null && purchasesList.size() > 0) {
                                                                                    handlePurchases(purchasesList);
                                                                                } else {
                                                                                    // Clearing the flag here does not redraw; the
                                                                                    // plans-versus-footer choice made below changes only
                                                                                    // the next time onCreate runs.
                                                                                    setSubscribed(false);
                                                                                }
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void b() {
                                                                            showToast("Service Disconnected");
                                                                        }
                                                                    });

                                                                    // Chooses the layout from the stored flag as it
                                                                    // stands now, before the connection callback may
                                                                    // change it. Subscribed hides the description and
                                                                    // plan cards (8 is View.GONE) and shows the VIP
                                                                    // footer (0 is View.VISIBLE); not subscribed does
                                                                    // the reverse. Later flag changes take effect
                                                                    // through recreate().
                                                                    if (isSubscribed()) {
                                                                        ActivityPurchaseBinding cardLayoutBinding = this.binding;
                                                                        if (cardLayoutBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                            throw null;
                                                                        }
                                                                        cardLayoutBinding.vipDescription.setVisibility(8);
                                                                        ActivityPurchaseBinding cardLayoutBinding2 = this.binding;
                                                                        if (cardLayoutBinding2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                            throw null;
                                                                        }
                                                                        cardLayoutBinding2.linearvip.setVisibility(8);
                                                                        Intrinsics.checkNotNullExpressionValue(itemFooterBinding.constraintLayoutvip, "viplayout.constraintLayoutvip");
                                                                        itemFooterBinding.constraintLayoutvip.setVisibility(0);
                                                                    } else {
                                                                        ActivityPurchaseBinding cardLayoutBinding3 = this.binding;
                                                                        if (cardLayoutBinding3 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                            throw null;
                                                                        }
                                                                        cardLayoutBinding3.vipDescription.setVisibility(0);
                                                                        ActivityPurchaseBinding cardLayoutBinding4 = this.binding;
                                                                        if (cardLayoutBinding4 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                            throw null;
                                                                        }
                                                                        cardLayoutBinding4.linearvip.setVisibility(0);
                                                                        Intrinsics.checkNotNullExpressionValue(itemFooterBinding.constraintLayoutvip, "viplayout.constraintLayoutvip");
                                                                        itemFooterBinding.constraintLayoutvip.setVisibility(8);
                                                                    }
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Leaves the labeled block for the outer throw, because once
                                    // all footer views were found, any failure past this point is
                                    // an outer view tracked in missingId.
                                    break missingView;
                                }
                            }
                        }
                        // Reached when a footer view inside premiumlayout is missing;
                        // missingInnerId names the first absent one.
                        throw new NullPointerException("Missing required view with ID: ".concat(premiumlayout.getResources().getResourceName(missingInnerId)));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Reads only the "MyPref" file and defaults to false, so a fresh install counts as not
     * subscribed until a purchase is handled.
     */
    public final boolean isSubscribed() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", 0);
        Intrinsics.checkNotNullExpressionValue(pref, "applicationContext.getSh…nces(Config.PREF_FILE, 0)");
        return pref.getBoolean("SUBSCRIBE_KEY_VALUES", false);
    }

    /**
     * Looks only at purchases whose c() is "30dayvip" or "1yearvip"; any other product id matches
     * no branch and is skipped. For matching ids, a() selects the branch: 1 checks the signature
     * and then acknowledges or records the subscription, 2 shows the pending toast, and 0 clears
     * the flag and restores the plan cards. The billing client must exist if any purchase needs
     * acknowledging.
     */
    public final void handlePurchases(List<? extends Purchase> purchases) {
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        for (Purchase purchase : purchases) {
            if ((Intrinsics.areEqual("30dayvip", purchase.c()) || Intrinsics.areEqual("1yearvip", purchase.c())) && purchase.a() == 1) {
                String originalJson = purchase.a;
                Intrinsics.checkNotNullExpressionValue(originalJson, "purchase.originalJson");
                String signature = purchase.b;
                Intrinsics.checkNotNullExpressionValue(signature, "purchase.signature");
                // Starts false so that an IOException from the verifier counts as an invalid
                // signature.
                boolean isSignatureValid = false;
                try {
                    // lets the handler below catch an IOException from the verifier
                    if (false) {
                        throw (IOException) null;
                    }
                    isSignatureValid = m.g.b.c.a.D("YOUR_BASE64_ENCODED_PUBLIC_KEY", originalJson, signature);
                } catch (IOException e) {
                }
                // Returns from the whole method, not just this purchase, so in a list such as
                // [invalid, valid] only the invalid-purchase toast is shown and the second
                // purchase is never handled.
                if (!isSignatureValid) {
                    String string = getResources().getString(R.string.invalid_purchase);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.invalid_purchase)");
                    showToast(string);
                    return;
                }
                // optBoolean with a default of true means a purchase whose data has no
                // "acknowledged" key counts as acknowledged and goes to the else branch rather
                // than to an acknowledgement request.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    String purchaseToken = purchase.b();
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    // The token from b() is required; without it the method throws before any
                    // request is sent. The request carries acknowledgeListener, which sets the
                    // flag and recreates the activity once the result code is 0.
                    m.d.a.a.a acknowledgePurchaseParams = new m.d.a.a.a(null);
                    acknowledgePurchaseParams.a = purchaseToken;
                    c mService = this.billingClient;
                    Intrinsics.checkNotNull(mService);
                    mService.a(acknowledgePurchaseParams, this.acknowledgeListener);
                } else if (!isSubscribed()) {
                    setSubscribed(true);
                    String string2 = getResources().getString(R.string.item_purchased);
                    Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.item_purchased)");
                    showToast(string2);
                    Bundle args = new Bundle();
                    args.putString("text1", getResources().getString(R.string.saved_purchase));
                    args.putString("text2", getResources().getString(R.string.wait));
                    LoadingDialog loadingDialog2 = this.loadingDialog;
                    if (loadingDialog2 != null) {
                        loadingDialog2.setArguments(args);
                    }
                    LoadingDialog loadingDialog3 = this.loadingDialog;
                    if (loadingDialog3 != null) {
                        loadingDialog3.show(getSupportFragmentManager(), "DialogLoading");
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            recreate();
                        }
                    }, 5000);
                    LoadingDialog loadingDialog4 = this.loadingDialog;
                    if (loadingDialog4 != null) {
                        loadingDialog4.dismiss();
                    }
                    setResult(-1, getIntent());
                    finish();
                }
            } else if ((Intrinsics.areEqual("30dayvip", purchase.c()) || Intrinsics.areEqual("1yearvip", purchase.c())) && purchase.a() == 2) {
                String string3 = getResources().getString(R.string.purchase_is_pending);
                Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.string.purchase_is_pending)");
                showToast(string3);
            } else if ((Intrinsics.areEqual("30dayvip", purchase.c()) || Intrinsics.areEqual("1yearvip", purchase.c())) && purchase.a() == 0) {
                setSubscribed(false);
                ActivityPurchaseBinding cardLayoutBinding5 = this.binding;
                if (cardLayoutBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                LinearLayout vipDescription = cardLayoutBinding5.vipDescription;
                Intrinsics.checkNotNullExpressionValue(vipDescription, "view.vipDescription");
                vipDescription.setVisibility(0);
                ActivityPurchaseBinding cardLayoutBinding6 = this.binding;
                if (cardLayoutBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                LinearLayout linearvip = cardLayoutBinding6.linearvip;
                Intrinsics.checkNotNullExpressionValue(linearvip, "view.linearvip");
                linearvip.setVisibility(0);
                ActivityPurchaseBinding cardLayoutBinding7 = this.binding;
                if (cardLayoutBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                ViewGroup viewGroup = cardLayoutBinding7.premiumlayout.constraintLayoutvip;
                Intrinsics.checkNotNullExpressionValue(viewGroup, "view.premiumlayout.constraintLayoutvip");
                viewGroup.setVisibility(8);
                String string4 = getResources().getString(R.string.purchase_unknow);
                Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.string.purchase_unknow)");
                showToast(string4);
            }
        }
    }

    /**
     * Shows a short toast (0 is Toast.LENGTH_SHORT) using the activity as context; used by the
     * billing callbacks and by querySubscriptions.
     */
    public final void showToast(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        Toast.makeText(this, str, 0).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        c billingClient = this.billingClient;
        if (billingClient != null) {
            Intrinsics.checkNotNull(billingClient);
            billingClient.b();
        }
    }
}
