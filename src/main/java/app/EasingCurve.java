package app;

/** An easing curve read as a function of time (written from app.CurveInterpolators$5, an Interpolator over it: valueAt(t)). */
public interface EasingCurve {
    double valueAt(double t);
}
