/*
 * Float animation contract: value and velocity at a play time, end velocity, and conversion to a
 * vector form.
 */
package o;

public interface setFilterRedundantCalls extends getMaxWidth<Float> {
    float endVelocity(float start, float end, float velocity);

    float valueAt(long playTime, float start, float end, float velocity);

    float velocityAt(long playTime, float start, float end, float velocity);

    <V extends getViewById> doViewsOverlap<V> vectorize(releaseTempRect<Float, V> converter);

    long read(float start, float end, float velocity);
}
