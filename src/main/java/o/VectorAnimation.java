package o;

/** An animation over value vectors: its value at a play time in nanoseconds from start, end and initial velocity (o/VectorAnimations.java). */
public interface VectorAnimation<V extends ValueVector> {
    V valueAtNanos(long playTimeNanos, V start, V end, V velocity);
}
