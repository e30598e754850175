/*
 * Wraps the private preferences file MyPref with a single Editor created once and reused, and
 * applies each write asynchronously.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, in the file "MyPref".
 */
public final class PrefManager {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PrefManager(Context context) {
        preferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    /**
     * Writes SERVER_READY. A changed value here, like any change to MyPref, reaches MainActivity's
     * listener while it is registered.
     */
    public void setServerReady(boolean ready) {
        putBoolean("SERVER_READY", ready);
    }

    /**
     * Stores the rating under RATING as an int.
     */
    public void saveRating(int rating) {
        editor.putInt("RATING", rating).apply();
    }
}
