package o;

/**
 * Each accessor returns the same shared instance on every call.
 */
public final class Interpolators {
    private static final EasingFunction STANDARD = new CurveEasing(0.4f, 0.2f, 1.0f);
    private static final EasingFunction ACCELERATE = new CurveEasing(0.0f, 0.2f, 1.0f);
    private static final EasingFunction DECELERATE = new CurveEasing(0.4f, 1.0f, 1.0f);
    /**
     * The linear curve returns its input unchanged.
     */
    private static final EasingFunction LINEAR = IdentityInterpolator.INSTANCE;

    public static final EasingFunction standard() {
        return STANDARD;
    }

    public static final EasingFunction accelerate() {
        return ACCELERATE;
    }

    public static final EasingFunction decelerate() {
        return DECELERATE;
    }

    public static final EasingFunction linear() {
        return LINEAR;
    }
}
