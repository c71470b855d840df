/*
 * Predicts how far and how long a fling travels from its start velocity. The constructor fixes a
 * scale and a density-based deceleration factor. fling passes their product and the velocity to
 * the spline math, then turns that result into a distance and a millisecond duration, returned as
 * a FlingInfo value.
 */
package app;

public final class FlingPhysics {
    final float scale;
    private final ScreenDensity spec;
    final float decayRate;

    public FlingPhysics(float scale, ScreenDensity density) {
        this.scale = scale;
        spec = density;
        decayRate = MathConstants.deceleration(density.density());
    }

    public final FlingInfo fling(float velocity) {
        SplineMath splineMath = SplineMath.INSTANCE;
        // This value is used only as part of an exponent below, so distance and duration both grow
        // exponentially with it.
        double deceleration = SplineMath.splineDeceleration(velocity, scale * decayRate);
        double rateMinusOne = MathConstants.decelerationRate() - 1.0;
        double ratio = MathConstants.decelerationRate() / rateMinusOne;
        double exponent = ratio * deceleration;
        float distance = (float) (scale * decayRate * Math.exp(exponent));
        // Dividing by the rate minus one gives the time exponent; exp of it is scaled by 1000 and
        // truncated to whole milliseconds.
        long duration = (long) (Math.exp(deceleration / rateMinusOne) * 1000.0);
        return new FlingInfo(velocity, distance, duration);
    }

    public static final class FlingInfo {
        final float distance;
        final long duration;
        final float initialVelocity;

        public FlingInfo(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }

        public final String toString() {
            return "FlingInfo(initialVelocity=" + initialVelocity + ", distance=" + distance + ", duration=" + duration + ')';
        }

        public final int hashCode() {
            int velocityBits = Float.floatToIntBits(initialVelocity);
            int distanceBits = Float.floatToIntBits(distance);
            long time = duration;
            return (velocityBits * 31 + distanceBits) * 31 + (int)(time ^ time >>> 32);
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FlingInfo)) return false;
            // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, matching the
            // floatToIntBits values used in hashCode.
            if (Float.compare(initialVelocity, ((FlingInfo)other).initialVelocity) != 0) return false;
            if (Float.compare(distance, ((FlingInfo)other).distance) != 0) return false;
            return this.duration == ((FlingInfo)other).duration;
        }
    }

}
