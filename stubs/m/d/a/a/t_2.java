/*
 * Shared billing results, each built once at class load from a response code and message through
 * g's builder.
 */
package m.d.a.a;

/**
 * Part of the Play Billing stand-in (see d): the results that the client hands out.
 */
public final class t_2 {
    public static final g l = result(0, "");
    public static final g m_3 = result(-1, "Service disconnected.");
    public static final g i = result(-2, "Subscriptions are not supported.");
    public static final g o = result(-2, "Current client doesn't support subscriptions.");
    public static final g p = result(-2, "Current client doesn't support subscriptions update.");
    public static final g h = result(-2, "Current client doesn't support extra params for buy intent.");
    public static final g n = result(-3, "Timeout communicating with service.");
    public static final g g_2 = result(5, "SKU type can't be empty.");

    static g result(int code, String message) {
        g.a builder = g.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
