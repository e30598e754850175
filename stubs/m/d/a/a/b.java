package m.d.a.a;

/**
 * Part of the Play Billing stand-in (see d): told the result of an acknowledgement.
 */
public interface b {
    void a(g billingResult);
}
