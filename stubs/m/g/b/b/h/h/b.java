package m.g.b.b.h.h;

import android.os.Bundle;
import android.util.Log;

/**
 * Part of the Play Billing stand-in (see m.d.a.a.d): its log and bundle helper. a reads a
 * bundle's response code, e its debug message; f logs a warning, c a note.
 */
public final class b {

    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    public static String e(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void c(String tag, String message) {
        Log.v(tag, message);
    }
}
