package t;

/**
 * Thin class under the shrunk name of Kotlin's Unit: a is its only instance.
 */
public final class j {
    public static final j a = new j();

    private j() {
    }
}
