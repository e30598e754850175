/*
 * Tests MainActivity's startup against ServerTest's backend, reading the "MyPref" preferences.
 * With no stored server, the screen fetches the Japan server and stores its country, city,
 * credentials, flag URI and profile. It also sets FirstServerOpen false and SERVER_READY true, and
 * registers the device with the saved token. A failed fetch or an error status shows a toast and
 * leaves the stored server alone. A later open shows the stored server without fetching.
 */
package com.welsato.freevpnfastproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.welsato.freevpnfastproxy.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 2: the default server on the first open, a later open, and the device's registration. */
public class MainScreenTest extends ServerTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Mode 0 is MODE_PRIVATE.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0);
    }

    @Test
    public void firstOpenStoresAndShowsTheJapanServerAndRegistersTheDevice() throws Exception {
        // The token saved before opening is the one the registration must send.
        prefs.edit().putString("FIREBASE_DEVICE_TOKEN", "saved-token").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both results arrive asynchronously, so the test waits for the stored city and for the
        // register call seen by the server.
        TestSupport.await(() -> "Tokyo".equals(prefs.getString("CITY", null)) && server.received.containsKey("device/register"));

        assertEquals("Japan", prefs.getString("COUNTRY", null));
        assertEquals("user1", prefs.getString("USERNAME", null));
        assertEquals("pass1", prefs.getString("PASSWORD", null));
        assertEquals("android.resource://com.vpnjapan.fastvpnproxy/drawable/flag_jp", prefs.getString("FLAG", null));
        assertTrue(prefs.getString("OVPNFILE", "").contains("remote jp1.vpn.example 1194"));
        // Defaulting to true means this passes only if false was actually written.
        assertFalse(prefs.getBoolean("FirstServerOpen", true));
        assertTrue(prefs.getBoolean("SERVER_READY", false));
        assertEquals("Japan", main.binding.contentBinding.titleText.getText().toString());
        assertEquals("Tokyo", main.binding.contentBinding.subtitleText.getText().toString());
        // The registration body pairs a device name with the token saved above.
        assertEquals("{\"device_name\":\"robolectric\",\"token\":\"saved-token\"}", server.received.get("device/register").get(0));
    }

    @Test
    public void aFailedFetchShowsItsToastAndLeavesTheServerNotReady() throws Exception {
        server.stop();
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("failure get local vpn", ShadowToast.getTextOfLatestToast());
        // The default true means SERVER_READY must have been written as false. FirstServerOpen,
        // read with default true, may be either unset or true.
        assertFalse(prefs.getBoolean("SERVER_READY", true));
        assertTrue(prefs.getBoolean("FirstServerOpen", true));
    }

    @Test
    public void anErrorStatusIsAFailureTooAndKeepsTheServerStoredBefore() throws Exception {
        // A country stored before opening must survive the failed fetch unchanged.
        prefs.edit().putString("COUNTRY", "Germany").commit();
        // the content host answers 404: nothing is served under that folder
        System.setProperty("content.url", System.getProperty("content.url") + "missing/");
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("failure get local vpn", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("SERVER_READY", true));
        assertTrue(prefs.getBoolean("FirstServerOpen", true));
        assertEquals("Germany", prefs.getString("COUNTRY", null));
    }

    @Test
    public void aLaterOpenShowsTheStoredServerAndFetchesNothing() throws Exception {
        // laterOpen's stored server is Germany, Frankfurt. The device still registers, but jp.json
        // is never requested.
        MainActivity main = TestSupport.laterOpen();
        TestSupport.await(() -> server.received.containsKey("device/register"));

        assertEquals("Germany", main.binding.contentBinding.titleText.getText().toString());
        assertEquals("Frankfurt", main.binding.contentBinding.subtitleText.getText().toString());
        assertNull(server.received.get("jp.json"));
    }
}
