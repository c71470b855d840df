/*
 * Interpolates vector samples linearly: ys[i] holds the values at xs[i], and xs must be ascending.
 * getValues, getFloatValues and getValue locate the segment around x and blend its two ends by x's
 * fraction along it. Outside [xs[0], xs[last]] they either hold the end sample or, when
 * linearExtrapolation is set (as the constructor does), continue along the end segment's slope.
 * getSlopes writes into the instance's slopes buffer, which getValues and getFloatValues reuse, so
 * concurrent calls on one instance would overwrite each other's slopes.
 */
package o;

public final class PiecewiseLinearCurve extends Adjust
{
    /**
     * Chooses between extrapolating along the end segment and clamping to the end sample for
     * out-of-range x.
     */
    private boolean linearExtrapolation;
    /**
     * Scratch buffer with one slope per dimension, overwritten by each extrapolating call.
     */
    private double[] slopes;
    private double[] xs;
    /**
     * Every row is assumed to be as long as ys[0], which sets the dimension count everywhere.
     */
    private double[][] ys;
    /**
     * NaN unless samples have more than two dimensions, in which case the constructor sets it to
     * 0.0.
     */
    private double edgeValue;
    
    public PiecewiseLinearCurve(final double[] xs, final double[][] ys) {
        this.edgeValue = Double.NaN;
        this.linearExtrapolation = true;
        final int length = xs.length;
        // An empty ys throws ArrayIndexOutOfBoundsException here.
        final int dimensions = ys[0].length;
        this.slopes = new double[dimensions];
        // Both arrays are kept by reference, so later changes by the caller alter the curve.
        this.xs = xs;
        this.ys = ys;
        if (dimensions > 2) {
            for (int i = 0; i < xs.length; ++i) {
                final double first = ys[i][0];
            }
            this.edgeValue = 0.0;
        }
    }
    
    @Override
    public final void getValues(double x, final double[] out) {
        final double[] xs = this.xs;
        final int length = xs.length;
        final int dimensions = this.ys[0].length;
        if (!this.linearExtrapolation) {
            if (x <= xs[0]) {
                for (int i = 0; i < dimensions; ++i) {
                    out[i] = this.ys[0][i];
                }
                return;
            }
            if (x >= xs[length - 1]) {
                for (int i = 0; i < dimensions; ++i) {
                    out[i] = this.ys[length - 1][i];
                }
                return;
            }
        }
        else {
            // Extrapolation example: xs {0, 10} and ys {{0}, {20}} give slope 2, so x = -5 yields
            // 0 + (-5) * 2 = -10.
            if (x <= xs[0]) {
                getSlopes(xs[0], this.slopes);
                for (int i = 0; i < dimensions; ++i) {
                    out[i] = this.ys[0][i] + (x - this.xs[0]) * this.slopes[i];
                }
                return;
            }
            if (x >= xs[length - 1]) {
                getSlopes(xs[length - 1], this.slopes);
                for (int i = 0; i < dimensions; ++i) {
                    out[i] = this.ys[length - 1][i] + (x - this.xs[length - 1]) * this.slopes[i];
                }
                return;
            }
        }
        // Linear scan for the first segment whose right end exceeds x. For xs {0, 10, 20} and x =
        // 15, segment 1 gives fraction 0.5, so out is the average of ys[1] and ys[2].
        for (int segment = 0; segment < length - 1; ++segment) {
            // On an exact knot hit, the interpolation just below also runs with fraction 0,
            // writing the same values again.
            if (x == this.xs[segment]) {
                for (int i = 0; i < dimensions; ++i) {
                    out[i] = this.ys[segment][i];
                }
            }
            if (x < this.xs[segment + 1]) {
                final double start = this.xs[segment];
                final double fraction = (x - start) / (this.xs[segment + 1] - start);
                for (int i = 0; i < dimensions; ++i) {
                    out[i] = this.ys[segment][i] * (1.0 - fraction) + this.ys[segment + 1][i] * fraction;
                }
                return;
            }
        }
    }
    
    @Override
    public final void getFloatValues(double x, final float[] out) {
        final double[] xs = this.xs;
        final int length = xs.length;
        final int dimensions = this.ys[0].length;
        if (!this.linearExtrapolation) {
            if (x <= xs[0]) {
                for (int i = 0; i < dimensions; ++i) {
                    out[i] = (float)this.ys[0][i];
                }
                return;
            }
            if (x >= xs[length - 1]) {
                for (int i = 0; i < dimensions; ++i) {
                    out[i] = (float)this.ys[length - 1][i];
                }
                return;
            }
        }
        else {
            if (x <= xs[0]) {
                getSlopes(xs[0], this.slopes);
                for (int i = 0; i < dimensions; ++i) {
                    out[i] = (float)(this.ys[0][i] + (x - this.xs[0]) * this.slopes[i]);
                }
                return;
            }
            if (x >= xs[length - 1]) {
                getSlopes(xs[length - 1], this.slopes);
                for (int i = 0; i < dimensions; ++i) {
                    out[i] = (float)(this.ys[length - 1][i] + (x - this.xs[length - 1]) * this.slopes[i]);
                }
                return;
            }
        }
        for (int segment = 0; segment < length - 1; ++segment) {
            if (x == this.xs[segment]) {
                for (int i = 0; i < dimensions; ++i) {
                    out[i] = (float)this.ys[segment][i];
                }
            }
            if (x < this.xs[segment + 1]) {
                final double start = this.xs[segment];
                final double fraction = (x - start) / (this.xs[segment + 1] - start);
                for (int i = 0; i < dimensions; ++i) {
                    out[i] = (float)(this.ys[segment][i] * (1.0 - fraction) + this.ys[segment + 1][i] * fraction);
                }
                return;
            }
        }
    }
    
    @Override
    public final double getValue(final double x) {
        final double[] xs = this.xs;
        final int length = xs.length;
        if (this.linearExtrapolation) {
            if (x <= xs[0]) {
                return this.ys[0][0] + (x - xs[0]) * this.slopeAt(xs[0], 0);
            }
            if (x >= xs[length - 1]) {
                return this.ys[length - 1][0] + (x - this.xs[length - 1]) * this.slopeAt(xs[length - 1], 0);
            }
        }
        else {
            if (x <= xs[0]) {
                return this.ys[0][0];
            }
            if (x >= xs[length - 1]) {
                return this.ys[length - 1][0];
            }
        }
        for (int i = 0; i < length - 1; ++i) {
            if (x == this.xs[i]) {
                return this.ys[i][0];
            }
            if (x < this.xs[i + 1]) {
                final double fraction = (x - this.xs[i]) / (this.xs[i + 1] - this.xs[i]);
                return this.ys[i][0] * (1.0 - fraction) + this.ys[i + 1][0] * fraction;
            }
        }
        // Reached when x is NaN: every comparison above is false, so the result is 0.0.
        return 0.0;
    }
    
    @Override
    public final void getSlopes(double x, final double[] out) {
        final double[] xs = this.xs;
        final int length = xs.length;
        final int dimensions = this.ys[0].length;
        // Clamp to the covered range.
        if (x <= xs[0]) {
            x = xs[0];
        }
        else if (x >= xs[length - 1]) {
            x = xs[length - 1];
        }
        int i = 0;
        while (i < length - 1) {
            if (x <= this.xs[i + 1]) {
                final double start = this.xs[i];
                for (int j = 0; j < dimensions; ++j) {
                    final double startValue = this.ys[i][j];
                    out[j] = (this.ys[i + 1][j] - startValue) / (this.xs[i + 1] - start);
                }
                return;
            }
            ++i;
        }
    }
    
    /**
     * Returns the slope of column 0 over the segment holding x, with x clamped into range first.
     */
    private double slopeAt(double x, final int column) {
        final double[] xs = this.xs;
        final int length = xs.length;
        // Clamp to the covered range.
        if (x < xs[0]) {
            x = xs[0];
        }
        else if (x >= xs[length - 1]) {
            x = xs[length - 1];
        }
        for (int i = 0; i < length - 1; ++i) {
            if (x <= this.xs[i + 1]) {
                final double start = this.xs[i];
                return (this.ys[i + 1][0] - this.ys[i][0]) / (this.xs[i + 1] - start);
            }
        }
        // Reached only with fewer than two samples or a NaN x.
        return 0.0;
    }
    
    @Override
    public final double[] getXValues() {
        return this.xs;
    }
}
