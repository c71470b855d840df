/*
 * Shares one animation built from two floats, returned for any index with no bounds check.
 */
package o;

/** Uses the same animation for every component. */
public final class VectorAnimations$Uniform implements FloatAnimationProvider {
    private final BasicFloatAnimation point;

    @Override
    public final FloatAnimation get(int index) {
        return (FloatAnimation) this.point;
    }

    VectorAnimations$Uniform(float first, float second) {
        // The third value is fixed at 0, while PerComponent passes each component's value.
        this.point = new BasicFloatAnimation(first, second, 0.0f, 4, null);
    }
}
