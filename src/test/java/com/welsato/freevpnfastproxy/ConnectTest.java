/*
 * Tests MainActivity's start button, with a main screen from TestSupport.laterOpen on top of
 * ServerTest. A click copies the stored server's profile and credentials into the VpnEngine, which
 * goes from CONNECTING to CONNECTED after VpnEngine.CONNECT_MILLIS. The button text and the
 * EvaporateTextView status follow each state, and the preloaded interstitial is replaced. Further
 * tests cover the VPN permission round trip, EvaporateState.findMoves, the old text fading fully,
 * and InterstitialAdListener reloading after a failure or a close.
 */
package com.welsato.freevpnfastproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.android.gms.ads.InterstitialAd;
import com.welsato.freevpnfastproxy.ui.MainActivity;
import com.welsato.freevpnfastproxy.ui.view.evatext.EvaporateTextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.client.main.view.text.evaporate.EvaporateState;
import app.client.main.view.text.evaporate.base.EvaporateCharPosition;
import app.ui.InterstitialAdListener;
import standin.VpnEngine;

/** Job 3: connect and disconnect from the main screen, its text animation and the interstitial ad. */
public class ConnectTest extends ServerTest {
    private MainActivity main;

    /**
     * A null prepare result lets a click go straight to the engine; the permission test overrides
     * it with an intent.
     */
    @Before
    public void setUp() {
        // Android's VPN permission was granted earlier
        ShadowVpnService.setPrepareResult(null);
        // laterOpen gives a main screen with a server already stored, the one whose values appear
        // below as the de3 profile with user3 and pass3.
        main = TestSupport.laterOpen();
        TestSupport.idleFor(0);
    }

    @Test
    public void theStartButtonConnectsAndThenDisconnects() {
        // The ad loaded at open is kept so the test can later prove it was replaced.
        InterstitialAd loadedAd = main.interstitialAd;
        assertTrue(loadedAd.isLoaded());
        main.binding.contentBinding.startButton.performClick();
        assertEquals(VpnEngine.State.CONNECTING, main.vpnEngine.state);
        assertTrue(main.binding.contentBinding.startButton.getText().toString().startsWith("Connecting"));
        assertEquals("client\nremote de3.vpn.example 1194\n", main.vpnEngine.profile);
        assertEquals("user3", main.vpnEngine.username);
        assertEquals("pass3", main.vpnEngine.password);

        // Advancing by CONNECT_MILLIS moves the engine to CONNECTED, and the interstitial shows
        // and closes during the same idle.
        TestSupport.idleFor(VpnEngine.CONNECT_MILLIS);
        assertEquals(VpnEngine.State.CONNECTED, main.vpnEngine.state);
        assertEquals("Disconnect", main.binding.contentBinding.startButton.getText().toString());
        assertEquals("Connected", main.binding.contentBinding.animatedText.getText().toString());
        // the loaded interstitial was shown and, once closed, the next one loaded
        assertNotSame(loadedAd, main.interstitialAd);
        assertTrue(main.interstitialAd.isLoaded());
        // Drawing onto a 400 by 100 bitmap runs the status view's draw path on the connected text;
        // the test only needs this not to throw.
        main.binding.contentBinding.animatedText.draw(new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888)));

        // A second click on the same button disconnects, and idling lets the new state reach the
        // button and the status text.
        main.binding.contentBinding.startButton.performClick();
        TestSupport.idleFor(0);
        assertEquals(VpnEngine.State.DISCONNECTED, main.vpnEngine.state);
        assertEquals("Connect", main.binding.contentBinding.startButton.getText().toString());
        assertEquals("Disconnected", main.binding.contentBinding.animatedText.getText().toString());
    }

    @Test
    public void connectingWaitsForTheVpnPermission() {
        // A non-null prepare intent means permission is still needed. The click must start that
        // intent for a result and leave the engine DISCONNECTED.
        Intent permission = new Intent("android.net.vpn.PREPARE");
        ShadowVpnService.setPrepareResult(permission);
        main.binding.contentBinding.startButton.performClick();
        assertEquals(VpnEngine.State.DISCONNECTED, main.vpnEngine.state);
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(permission, asked);

        // Returning RESULT_OK for that request starts connecting without a second click.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, null);
        assertEquals(VpnEngine.State.CONNECTING, main.vpnEngine.state);
    }

    @Test
    public void theMovingCharactersAreTheSharedOnesNearestTheirNewPlace() {
        // Each new character takes the nearest unused old position of the same letter. In "cab",
        // the 'c' at 0 comes from old index 2, and the 'a' at 1 from old index 0, not 3, which is
        // farther. The 'b' at 2 comes from old index 1. Texts with no shared characters, such as
        // "Connected" and "VIP", give no moves.
        List<EvaporateCharPosition> moves = EvaporateState.findMoves("abca", "cab");
        assertEquals(3, moves.size());
        assertMove(moves.get(0), 2, 0);
        assertMove(moves.get(1), 0, 1);
        assertMove(moves.get(2), 1, 2);
        assertTrue(EvaporateState.findMoves("Connected", "VIP").isEmpty());
    }

    @Test
    public void theOldTextEndsFullyFadedWhenTheNewTextIsEmpty() {
        EvaporateTextView status = main.binding.contentBinding.animatedText;
        // Animating to an empty string leaves only the old text to draw, so every drawText call
        // below belongs to it.
        status.animateTo("");
        TestSupport.idleFor(0);
        // Twelve recorded alphas, all 0, are expected, one per character of the twelve-letter
        // "Disconnected" shown at open.
        List<Integer> alphas = new ArrayList<>();
        // The Canvas subclass records the paint alpha of each drawText call instead of drawing
        // anything.
        status.draw(new Canvas() {
            @Override
            public void drawText(String text, int start, int end, float x, float y, Paint paint) {
                alphas.add(paint.getAlpha());
            }
        });
        // each character of "Disconnected" rose and faded out
        assertEquals(Collections.nCopies(12, 0), alphas);
    }

    /**
     * Checks that a move links the given old index to the given new index.
     */
    private static void assertMove(EvaporateCharPosition move, int oldIndex, int newIndex) {
        assertEquals(oldIndex, move.oldIndex);
        assertEquals(newIndex, move.newIndex);
    }

    @Test
    public void theInterstitialListenerLoadsAgainAfterAFailedLoadAndAfterClosing() {
        // A fresh ad with the app's interstitial unit id and listener replaces the screen's ad, so
        // the listener's reload acts on this object.
        InterstitialAd failed = new InterstitialAd(main);
        failed.setAdUnitId(main.getString(com.vpnjapan.fastvpnproxy.R.string.interstitial_ad_unit_id));
        failed.setAdListener(new InterstitialAdListener(main));
        main.interstitialAd = failed;
        // After a failed load, with code 3 here, the listener loads the same ad object again, and
        // it reports loaded after idling.
        new InterstitialAdListener(main).onAdFailedToLoad(3);
        TestSupport.idleFor(0);
        assertTrue(failed.isLoaded());

        // On close, the listener assigns a new ad object at once, which is loaded after idling.
        new InterstitialAdListener(main).onAdClosed();
        assertNotSame(failed, main.interstitialAd);
        TestSupport.idleFor(0);
        assertTrue(main.interstitialAd.isLoaded());
    }
}
