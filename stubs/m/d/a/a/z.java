package m.d.a.a;

/**
 * Part of the Play Billing stand-in (see d): tells the listener that the SKU query timed out.
 */
public final class z implements Runnable {
    public final i listener;

    public z(i listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(t_2.n, null);
    }
}
