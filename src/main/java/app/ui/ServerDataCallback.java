package app.ui;

import android.util.Log;

import app.model.ServerInfo;
import app.prefs.PrefManager;

import com.welsato.freevpnfastproxy.ui.MainActivity;

import x.a0;

import x.f;

/**
 * Callback for the result of fetching a server configuration.
 */
public final class ServerDataCallback implements f<ServerInfo> {

    public final MainActivity activity;

    public ServerDataCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(x.d<ServerInfo> call, a0<ServerInfo> response) {
        // When response.b is null, every field below becomes null; those nulls are still saved and
        // the server is still marked ready.
        activity.ovpnConfig = response.b != null ? response.b.getOvpnfile() : null;
        activity.username = response.b != null ? response.b.getUsername() : null;
        activity.password = response.b != null ? response.b.getPassword() : null;
        activity.flag = response.b != null ? response.b.getFlag() : null;
        activity.city = response.b != null ? response.b.getCity() : null;
        activity.country = response.b != null ? response.b.getCountry() : null;
        PrefManager prefs = MainActivity.getPrefs(activity);
        // This flag goes through the shared editor with commit(), so it is written synchronously
        // before the apply() calls below.
        prefs.editor.putBoolean("FirstServerOpen", false);
        prefs.editor.commit();
        // Ready is set before the strings are saved, and each string uses its own editor with
        // asynchronous apply().
        MainActivity.getPrefs(activity).setServerReady(true);
        MainActivity.getPrefs(activity).preferences.edit().putString("COUNTRY", activity.country).apply();
        MainActivity.getPrefs(activity).preferences.edit().putString("USERNAME", activity.username).apply();
        MainActivity.getPrefs(activity).preferences.edit().putString("PASSWORD", activity.password).apply();
        MainActivity.getPrefs(activity).preferences.edit().putString("FLAG", activity.flag).apply();
        MainActivity.getPrefs(activity).preferences.edit().putString("OVPNFILE", activity.ovpnConfig).apply();
        MainActivity.getPrefs(activity).preferences.edit().putString("CITY", activity.city).apply();

        // Country and flag are joined with no separator; a missing value prints as "null".
        Log.d("DATASERVER", (response.b != null ? response.b.getCountry() : null)
                + (response.b != null ? response.b.getFlag() : null));
    }

    @Override
    public void b(x.d<ServerInfo> call, Throwable t) {
        // Only the ready flag is cleared; strings saved by an earlier success stay in preferences.
        activity.showToast("failure get local vpn");
        MainActivity.getPrefs(activity).setServerReady(false);
    }
}
