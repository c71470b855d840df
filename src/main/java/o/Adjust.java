package o;

/** A curve through given points (o/PiecewiseLinearCurve.java): values and slopes at x, and the points' x values. */
public abstract class Adjust {
    public abstract void getValues(double x, double[] out);

    public abstract void getFloatValues(double x, float[] out);

    public abstract double getValue(double x);

    public abstract void getSlopes(double x, double[] out);

    public abstract double[] getXValues();
}
