package m.d.a.a;

/**
 * Part of the Play Billing stand-in (see d): told when the connection is set up (a) or lost (b).
 */
public interface e {
    void a(g billingResult);

    void b();
}
