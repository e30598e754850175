package t.o.b;

/**
 * Thin class under the shrunk name of Kotlin's Lambda: a function object that knows its arity.
 */
public abstract class e {
    public final int arity;

    public e(int arity) {
        this.arity = arity;
    }
}
