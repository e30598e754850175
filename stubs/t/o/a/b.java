package t.o.a;

import kotlin.jvm.functions.Function1;

/**
 * Thin type under the shrunk name of Kotlin's Function1: c is its invoke.
 */
public interface b<P, R> extends Function1<P, R> {

    R c(P param);

    @Override
    default R invoke(P param) {
        return c(param);
    }
}
