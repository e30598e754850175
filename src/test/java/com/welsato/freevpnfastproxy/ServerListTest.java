/*
 * Tests ServerListActivity against ServerTest's backend. The screen loads two lists, rvServerlist
 * and the other-server list, under DialogLoading, and openLoaded waits until servers is set and
 * the dialog has closed. A free row returns its server to MainActivity as the activity result. A
 * VIP row opens BuyOrAdsDialog, whose buttons open PurchaseActivity or play a rewarded ad that
 * returns the server with the whacthads flag. A subscriber picks VIP rows directly and sees no
 * badges.
 */
package com.welsato.freevpnfastproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.vpnjapan.fastvpnproxy.R;
import com.welsato.freevpnfastproxy.ui.MainActivity;
import com.welsato.freevpnfastproxy.ui.PurchaseActivity;
import com.welsato.freevpnfastproxy.ui.ServerListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.RewardedAdLoadListener;
import app.ui.dialog.BuyOrAdsDialog;

/** Job 4: the two server lists, and a server chosen free, by a rewarded ad, or with the subscription. */
public class ServerListTest extends ServerTest {

    /**
     * The intent may be null, empty, or the one MainActivity started the list with.
     */
    private ServerListActivity openLoaded(Intent intent) throws Exception {
        ServerListActivity list = Robolectric.buildActivity(ServerListActivity.class, intent).setup().get();
        TestSupport.await(() -> list.servers != null && list.getSupportFragmentManager().findFragmentByTag("DialogLoading") == null);
        // the loading dialog was shown, and is closed once both lists have come
        assertNotNull(list.loadingDialog.binding);
        return list;
    }

    /**
     * Checks a row's country name, ping text, ping colour, and whether its VIP badge is shown.
     */
    private static void assertRow(View row, String country, String ping, int pingColour, int badge) {
        assertEquals(country, ((TextView) row.findViewById(R.id.server_item_country_name)).getText().toString());
        TextView signal = row.findViewById(R.id.server_item_signal_view);
        assertEquals(ping, signal.getText().toString());
        assertEquals(pingColour, signal.getCurrentTextColor());
        assertEquals(badge, row.findViewById(R.id.server_item_vip_info).getVisibility());
    }

    @Test
    public void bothListsShowTheirServersWithPingColoursAndVipBadges() throws Exception {
        ServerListActivity list = openLoaded(null);
        assertEquals(View.GONE, list.binding.progressCircular.getVisibility());
        // LOAD_SERVER_COUNTRY, read with default false, has been stored true by the time the lists
        // are shown.
        assertTrue(list.prefManager.preferences.getBoolean("LOAD_SERVER_COUNTRY", false));
        // Colours by ping in this data: 42 and 80 ms green, 150 ms yellow, 230 ms red. Germany in
        // the first list and Singapore in the other carry the VIP badge.
        assertRow(TestSupport.row(list.binding.rvServerlist, 0), "Japan", "42 ms", 0xFF00FF00, View.GONE);
        assertRow(TestSupport.row(list.binding.rvServerlist, 1), "United States", "150 ms", 0xFFFFFF00, View.GONE);
        assertRow(TestSupport.row(list.binding.rvServerlist, 2), "Germany", "230 ms", 0xFFFF0000, View.VISIBLE);
        assertRow(TestSupport.row(list.binding.recyclerViewOtherServer, 0), "Singapore", "80 ms", 0xFF00FF00, View.VISIBLE);
        assertEquals(2, list.binding.recyclerViewOtherServer.getAdapter().getItemCount());
    }

    @Test
    public void errorStatusesFromBothListsStillEndTheLoading() throws Exception {
        // both hosts answer 404: nothing is served under that folder
        System.setProperty("backend.url", System.getProperty("backend.url") + "missing/");
        // Both requests now fail, yet the loading must still end with the dialog closed.
        System.setProperty("storage.url", System.getProperty("storage.url") + "missing/");
        ServerListActivity list = Robolectric.buildActivity(ServerListActivity.class).setup().get();
        TestSupport.await(() -> list.getSupportFragmentManager().findFragmentByTag("DialogLoading") == null);
        assertNotNull(list.loadingDialog.binding);

        // the first list's error went on to the second list, as a failure does
        assertTrue(server.received.containsKey("missing/YOUR_JSONSTORAGE_ITEM_ID"));
        // Neither list is kept, and LOAD_SERVER_COUNTRY is not set true.
        assertNull(list.serverList);
        assertNull(list.servers);
        assertFalse(list.prefManager.preferences.getBoolean("LOAD_SERVER_COUNTRY", false));
    }

    @Test
    public void aFreeServerGoesBackToTheMainScreenAndIsShown() throws Exception {
        MainActivity main = TestSupport.laterOpen();
        // The left panel starts the server list for a result, and that same intent opens the list
        // here.
        main.binding.contentBinding.leftPanel.performClick();
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        ServerListActivity list = openLoaded(asked);
        // Row 1, United States, is free, so the click finishes the list at once with RESULT_OK.
        TestSupport.row(list.binding.rvServerlist, 1).performClick();

        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        assertFalse(result.hasExtra("whacthads"));
        // Handing the result to MainActivity stores the server's username and profile and shows
        // its country and city.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, result);
        TestSupport.idleFor(0);
        assertEquals("United States", main.binding.contentBinding.titleText.getText().toString());
        assertEquals("New York", main.binding.contentBinding.subtitleText.getText().toString());
        assertEquals("user2", main.prefManager.preferences.getString("USERNAME", null));
        assertTrue(main.prefManager.preferences.getString("OVPNFILE", "").contains("us2.vpn.example"));
    }

    @Test
    public void aVipServerComesThroughTheRewardedAdOrTheSubscription() throws Exception {
        ServerListActivity list = openLoaded(new Intent());
        // Germany is VIP for a non-subscriber, so the click opens BuyOrAdsDialog and the list
        // stays open.
        TestSupport.row(list.binding.rvServerlist, 2).performClick();
        TestSupport.idleFor(0);
        assertFalse(list.isFinishing());
        BuyOrAdsDialog dialog = (BuyOrAdsDialog) list.getSupportFragmentManager().findFragmentByTag("BuyOrAdsDialog");
        dialog.binding.vipButton.performClick();
        assertEquals(PurchaseActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        TestSupport.row(list.binding.rvServerlist, 2).performClick();
        TestSupport.idleFor(0);
        ((BuyOrAdsDialog) list.getSupportFragmentManager().findFragmentByTag("BuyOrAdsDialog")).binding.watchAdsButton.performClick();
        // After the ad, the list finishes and returns the server's fields, such as country and
        // username, with whacthads set true.
        TestSupport.idleFor(0);
        assertTrue(list.isFinishing());
        Intent result = shadowOf(list).getResultIntent();
        assertTrue(result.getBooleanExtra("whacthads", false));
        assertEquals("Germany", result.getStringExtra("country"));
        assertEquals("user3", result.getStringExtra("username"));

        // With SUBSCRIBE_KEY_VALUES true, a new list lets a VIP row through at once and hides the
        // row's badge.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).edit().putBoolean("SUBSCRIBE_KEY_VALUES", true).commit();
        ServerListActivity subscriber = openLoaded(new Intent());
        TestSupport.row(subscriber.binding.recyclerViewOtherServer, 0).performClick();
        assertTrue(subscriber.isFinishing());
        assertEquals("Singapore", shadowOf(subscriber).getResultIntent().getStringExtra("country"));
        assertEquals(View.GONE, TestSupport.row(subscriber.binding.recyclerViewOtherServer, 0).findViewById(R.id.server_item_vip_info).getVisibility());
    }

    @Test
    public void aRewardedAdThatFailsToLoadShowsItsMessageAndSendsNothingBack() throws Exception {
        ServerListActivity list = openLoaded(new Intent());
        // A fresh RewardedAd is loaded with RewardedAdLoadListener. Its load fails here, so the
        // listener shows the no-ads toast and the list stays open with no result.
        list.rewardedAd = new RewardedAd(list, "");
        list.rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadListener(list));
        TestSupport.idleFor(0);
        assertEquals(list.getString(R.string.no_ads_loaded), ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());
        assertNull(shadowOf(list).getResultIntent());
    }
}
