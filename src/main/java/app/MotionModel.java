package app;

/** A motion that eases a value over time (written from app.DampedSpringInterpolator, a damped spring: interpolate(t), isAtRest(), getOffset()). */
public interface MotionModel {
    float interpolate(float time);

    boolean isAtRest();

    float getOffset();
}
