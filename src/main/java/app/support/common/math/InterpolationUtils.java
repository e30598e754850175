package app.support.common.math;

public final class InterpolationUtils {

    /**
     * Moves origin by the fraction of the way from start to end: fraction 0 gives origin, 1 gives
     * origin + (end - start).
     */
    public static float interpolate(float end, float start, float fraction, float origin) {
        return origin + (end - start) * fraction;
    }
}
