/*
 * Tests the main screen's navigation drawer and the screens it opens. choose runs a menu item and
 * returns the activity it started, if any. rate registers a handler for at most one store link in
 * the shadow package manager, so RateDialog finds an app for it or finds none. Further tests cover
 * the FAQ list's expand and collapse, and WebActivity's link handling, progress bar and back icon.
 */
package com.welsato.freevpnfastproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vpnjapan.fastvpnproxy.R;
import com.welsato.freevpnfastproxy.ui.FaqActivity;
import com.welsato.freevpnfastproxy.ui.FeedbackActivity;
import com.welsato.freevpnfastproxy.ui.MainActivity;
import com.welsato.freevpnfastproxy.ui.PurchaseActivity;
import com.welsato.freevpnfastproxy.ui.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.ui.dialog.RateDialog;

/** Jobs 7 to 9: the drawer, its rate dialog, FAQ screen and web page screen. */
public class DrawerTest extends ServerTest {
    /**
     * Store-app link for the package; it resolves only when rate registers a handler for it.
     */
    private static final String MARKET = "market://details?id=com.vpnjapan.fastvpnproxy";
    /**
     * Web store page for the same package; in the test where it alone resolves, the dialog falls
     * back to it.
     */
    private static final String WEB = "http://play.google.com/store/apps/details?id=com.vpnjapan.fastvpnproxy";
    private MainActivity main;

    @Before
    public void setUp() {
        main = TestSupport.laterOpen();
    }

    /**
     * Runs the menu action for the item id and idles, then returns the next started activity, or
     * null when none was started.
     */
    private Intent choose(int item) {
        main.binding.navigationView.getMenu().performIdentifierAction(item, 0);
        TestSupport.idleFor(0);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachDrawerItemOpensItsScreen() {
        assertEquals(PurchaseActivity.class.getName(), choose(R.id.nav_vip).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), choose(R.id.nav_feedback).getComponent().getClassName());
        assertEquals(FaqActivity.class.getName(), choose(R.id.nav_faq).getComponent().getClassName());
        Intent web = choose(R.id.nav_privacy);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(main.getString(R.string.privacy_policy_url), web.getStringExtra(WebActivity.EXTRA_URL));
        // The rate item starts no activity; instead it adds the fragment tagged RateDialog.
        assertNull(choose(R.id.nav_rate));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("RateDialog"));
    }

    /**
     * The given link resolves to a made-up store activity, and null registers nothing. The dialog
     * is then opened from the drawer, and its rate button is pressed.
     */
    private RateDialog rate(String resolvable) {
        if (resolvable != null) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "store.app";
            info.activityInfo.name = "store.app.Details";
            shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(resolvable)), info);
        }
        choose(R.id.nav_rate);
        RateDialog dialog = (RateDialog) main.getSupportFragmentManager().findFragmentByTag("RateDialog");
        dialog.binding.rateButton.performClick();
        TestSupport.idleFor(0);
        return dialog;
    }

    @Test
    public void rateOpensTheStoreAppAndSavesTheRating() {
        rate(MARKET);
        assertEquals(MARKET, shadowOf(main).getNextStartedActivity().getDataString());
        // A rate that opened a store stores 100 under RATING and removes the dialog.
        assertEquals(100, main.prefManager.preferences.getInt("RATING", 0));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("RateDialog"));
    }

    @Test
    public void withoutAStoreAppRateOpensTheStorePage() {
        rate(WEB);
        assertEquals(WEB, shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals(100, main.prefManager.preferences.getInt("RATING", 0));
    }

    @Test
    public void withNeitherRateShowsAToastAndLaterCloses() {
        // With neither link resolvable, the dialog shows the no-store toast, starts nothing, saves
        // no rating and stays open until later is pressed.
        RateDialog dialog = rate(null);
        assertEquals(main.getString(R.string.no_playstore_installed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.prefManager.preferences.contains("RATING"));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("RateDialog"));
        dialog.binding.laterButton.performClick();
        TestSupport.idleFor(0);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("RateDialog"));
    }

    @Test
    public void aFaqRowShowsAndHidesItsAnswer() {
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        RecyclerView list = faq.binding.recyclerView;
        // The FAQ adapter has four rows. Clicking a row toggles its answer view from GONE to
        // VISIBLE and back.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.GONE, TestSupport.row(list, 0).findViewById(R.id.view_item).getVisibility());
        TestSupport.row(list, 0).performClick();
        assertEquals(View.VISIBLE, TestSupport.row(list, 0).findViewById(R.id.view_item).getVisibility());
        TestSupport.row(list, 0).performClick();
        assertEquals(View.GONE, TestSupport.row(list, 0).findViewById(R.id.view_item).getVisibility());
    }

    @Test
    public void theWebScreenKeepsLinksInItsViewAndHidesItsProgressWhenLoaded() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra(WebActivity.EXTRA_URL, "https://fastvpnproxy.example/privacy-policy.html")).setup().get();
        assertEquals("https://fastvpnproxy.example/privacy-policy.html", shadowOf(web.binding.webView).getLastLoadedUrl());
        // shouldOverrideUrlLoading returns true after loading the link in the same WebView, so the
        // last loaded URL becomes the new page.
        assertTrue(shadowOf(web.binding.webView).getWebViewClient().shouldOverrideUrlLoading(web.binding.webView, "https://fastvpnproxy.example/terms.html"));
        assertEquals("https://fastvpnproxy.example/terms.html", shadowOf(web.binding.webView).getLastLoadedUrl());

        // Below 100 the bar stays visible and shows the value; at 100 it is hidden.
        shadowOf(web.binding.webView).getWebChromeClient().onProgressChanged(web.binding.webView, 40);
        assertEquals(View.VISIBLE, web.binding.progressBar.getVisibility());
        assertEquals(40, web.binding.progressBar.getProgress());
        shadowOf(web.binding.webView).getWebChromeClient().onProgressChanged(web.binding.webView, 100);
        assertEquals(View.GONE, web.binding.progressBar.getVisibility());
        // The toolbar icon set up by showBack finishes the activity.
        web.binding.toolbarBinding.icon.performClick();
        assertTrue(web.isFinishing());
    }
}
