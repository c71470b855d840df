package o;

public final class VectorAnimations {
    public static final <V extends ValueVector> V evaluateAt(VectorAnimation<V> splineBasedFloatDecayAnimation, long timeMillis, V start, V end, V velocity) {
        NullChecks.checkParameter(splineBasedFloatDecayAnimation, "");
        NullChecks.checkParameter(start, "");
        NullChecks.checkParameter(end, "");
        NullChecks.checkParameter(velocity, "");
        return splineBasedFloatDecayAnimation.valueAtNanos(((long) 1000000) * timeMillis, start, end, velocity);
    }
}
