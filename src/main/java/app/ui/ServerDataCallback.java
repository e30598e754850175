/*
 * Handles the reply to a single-server request. A reply with a body copies the server's connection
 * details onto the main activity, clears the FirstServerOpen flag, marks the server ready and
 * saves each detail to preferences. A reply without a body, or a transport error, shows a toast
 * and marks the server not ready instead.
 */
package app.ui;

import android.util.Log;

import app.model.ServerInfo;
import app.util.PrefManager;

import com.welsato.freevpnfastproxy.ui.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Callback for the result of fetching a server configuration.
 */
public final class ServerDataCallback implements Callback<ServerInfo> {

    public final MainActivity activity;

    public ServerDataCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ServerInfo> call, Response<ServerInfo> response) {
        // A null body (an HTTP error status) is a failure: nothing is saved over the stored server.
        if (response.body() == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        // The activity fields are assigned first because the preference writes below read the
        // values back from the activity rather than from the body.
        activity.ovpnConfig = response.body() != null ? response.body().getOvpnfile() : null;
        activity.username = response.body() != null ? response.body().getUsername() : null;
        activity.password = response.body() != null ? response.body().getPassword() : null;
        activity.flag = response.body() != null ? response.body().getFlag() : null;
        activity.city = response.body() != null ? response.body().getCity() : null;
        activity.country = response.body() != null ? response.body().getCountry() : null;
        PrefManager prefs = MainActivity.getPrefs(activity);
        // This flag goes through the shared editor with a blocking commit, while each value below
        // opens its own editor and saves with apply, which does not wait for the disk.
        prefs.editor.putBoolean("FirstServerOpen", false);
        prefs.editor.commit();
        MainActivity.getPrefs(activity).setServerReady(true);
        MainActivity.getPrefs(activity).preferences.edit().putString("COUNTRY", activity.country).apply();
        MainActivity.getPrefs(activity).preferences.edit().putString("USERNAME", activity.username).apply();
        MainActivity.getPrefs(activity).preferences.edit().putString("PASSWORD", activity.password).apply();
        MainActivity.getPrefs(activity).preferences.edit().putString("FLAG", activity.flag).apply();
        MainActivity.getPrefs(activity).preferences.edit().putString("OVPNFILE", activity.ovpnConfig).apply();
        MainActivity.getPrefs(activity).preferences.edit().putString("CITY", activity.city).apply();

        Log.d("DATASERVER", (response.body() != null ? response.body().getCountry() : null)
                + (response.body() != null ? response.body().getFlag() : null));
    }

    @Override
    public void onFailure(Call<ServerInfo> call, Throwable t) {
        activity.showToast("failure get local vpn");
        MainActivity.getPrefs(activity).setServerReady(false);
    }
}
