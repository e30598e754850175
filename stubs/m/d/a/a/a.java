package m.d.a.a;

/**
 * Part of the Play Billing stand-in (see d): the acknowledge parameters; a is the purchase token.
 */
public final class a {
    public String a;

    public a(Object unused) {
    }
}
