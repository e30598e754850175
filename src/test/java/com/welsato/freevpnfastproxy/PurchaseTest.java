/*
 * Robolectric tests of PurchaseActivity, the VIP screen, on a host from TestSupport.host, with
 * held purchases cleared after each test. Clicking a plan starts ProxyBillingActivity, and
 * creating that activity ends in a cancel toast with no subscription. Held purchases in states 1,
 * 2 and 0 each show their toast and keep the buy layout. A stored SUBSCRIBE_KEY_VALUES shows the
 * subscribed layout. PurchaseSkuDetailsListener's error and empty-list toasts are checked by
 * calling it directly.
 */
package com.welsato.freevpnfastproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.welsato.freevpnfastproxy.ui.PurchaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.ui.PurchaseSkuDetailsListener;

/** Job 5: the VIP screen against the billing stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.host();
    }

    @After
    public void tearDown() {
        m.d.a.a.d.clearPurchases();
    }

    /**
     * setup creates, starts and resumes the screen, then idling lets its queued work run before
     * any assert.
     */
    private static PurchaseActivity open() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        TestSupport.idleFor(0);
        return activity;
    }

    @Test
    public void aPlanClickRunsTheBuyFlowWhichTheStoreEndsCancelled() throws Exception {
        PurchaseActivity activity = open();
        activity.binding.constraintLayoutoneyear.performClick();
        // The buy flow starts asynchronously, so the test polls until an activity has been
        // started.
        TestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), buy.getComponent().getClassName());
        // The loading dialog has been built, since its binding is set, but it is no longer added
        // once the buy screen is launched.
        assertTrue(activity.loadingDialog.binding != null && !activity.loadingDialog.isAdded());

        // Creating the proxy activity with the buy intent delivers the store's answer, a cancel
        // here, which appears as a toast.
        Robolectric.buildActivity(ProxyBillingActivity.class, buy).create();
        TestSupport.idleFor(0);
        assertEquals("Purchase cancelled", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isSubscribed());
    }

    @Test
    public void heldPurchasesAreRefusedAsInvalidOrShowTheirState() throws Exception {
        // Each pair is a purchaseState value written into the purchase JSON, and the toast it must
        // produce when the screen opens.
        String[][] cases = {{"1", "Invalid purchase"}, {"2", "Purchase is pending"}, {"0", "Purchase status unknown"}};
        for (String[] state : cases) {
            m.d.a.a.d.clearPurchases();
            // The purchase is built from JSON holding product 30dayvip, the state and a token,
            // plus a signature string.
            m.d.a.a.d.addPurchase(new Purchase("{\"productId\":\"30dayvip\",\"purchaseState\":" + state[0]
                    + ",\"purchaseToken\":\"token\"}", "c2lnbmF0dXJl"));
            PurchaseActivity activity = open();
            assertEquals(state[1], ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isSubscribed());
            // None of these states unlocks VIP: the buy layout stays visible and the subscribed
            // layout gone.
            assertEquals(View.VISIBLE, activity.binding.linearvip.getVisibility());
            assertEquals(View.GONE, activity.binding.premiumlayout.constraintLayoutvip.getVisibility());
        }
    }

    @Test
    public void aSubscriberSeesTheSubscribedLayout() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).edit().putBoolean("SUBSCRIBE_KEY_VALUES", true).commit();
        // Only create runs, so the stored flag alone decides the layout at creation.
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).create().get();
        assertEquals(View.GONE, activity.binding.linearvip.getVisibility());
        assertEquals(View.GONE, activity.binding.vipDescription.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.premiumlayout.constraintLayoutvip.getVisibility());
    }

    @Test
    public void theSkuListenerReportsErrorsAndMissingItems() {
        PurchaseActivity activity = open();
        m.d.a.a.g error = new m.d.a.a.g();
        error.a = 6;
        error.b = "boom";
        // A failing result with no list produces the " Error " toast followed by the message set
        // above.
        new PurchaseSkuDetailsListener(activity).a(error, null);
        assertEquals(" Error boom", ShadowToast.getTextOfLatestToast());

        // A default result with an empty list is reported as Item not found.
        new PurchaseSkuDetailsListener(activity).a(new m.d.a.a.g(), Collections.<SkuDetails>emptyList());
        assertEquals("Item not found", ShadowToast.getTextOfLatestToast());
    }
}
