/*
 * Checks SplashActivity's timeline on Robolectric's paused clock: it stores the device token at
 * once, shows the header at 1 s and the subheader at 1.2 s, and hands over to MainActivity at 5.2
 * s.
 */
package com.welsato.freevpnfastproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;
import com.welsato.freevpnfastproxy.ui.MainActivity;
import com.welsato.freevpnfastproxy.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashSavesTheTokenAnimatesInAndOpensTheMainScreen() throws Exception {
        // Retrofit's main-looper delivery, the process lifecycle provider and zero-length
        // animations must be ready before the activity is built.
        TestSupport.host();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling for zero runs only the tasks already due, which is enough for the completed token
        // task; the stub gives one token per process, so the stored value matches.
        TestSupport.idleFor(0);
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(),
                splash.prefManager.preferences.getString("FIREBASE_DEVICE_TOKEN", null));
        assertEquals(View.INVISIBLE, splash.viewHolder.txtHeaderSplash.getVisibility());

        TestSupport.idleFor(1000);
        assertEquals(View.VISIBLE, splash.viewHolder.txtHeaderSplash.getVisibility());
        assertEquals(View.INVISIBLE, splash.viewHolder.txtSubSplash.getVisibility());
        TestSupport.idleFor(200);
        assertEquals(View.VISIBLE, splash.viewHolder.txtSubSplash.getVisibility());

        // The clock now stands at 1000 + 200 + 3990 = 5190 ms, so nothing has started yet; the
        // next 10 ms reach 5200 ms, when MainActivity must be started and the splash must finish.
        TestSupport.idleFor(3990);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        TestSupport.idleFor(10);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
