package t.o.b;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin class under the shrunk name of Kotlin's Intrinsics: each method hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class d {

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
