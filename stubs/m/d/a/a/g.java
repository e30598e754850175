package m.d.a.a;

/**
 * Part of the Play Billing stand-in (see d): a billing result, a its response code (0 OK, 1 user
 * cancelled, ...), b its debug message. g.a() gives a builder.
 */
public final class g {
    public int a;
    public String b;

    public static a a() {
        return new a();
    }

    public static final class a {
        public int a;
        public String b;

        public g a() {
            g result = new g();
            result.a = a;
            result.b = b;
            return result;
        }
    }
}
