package o;

/**
 * The colour-appearance helpers that o/getPurchaseTime.java's default viewing conditions read: the D65 white point,
 * the XYZ to cone-response matrix, L* to Y, and a linear blend.
 */
final class requestAndResolve {
    /** The D65 white point in XYZ (Y = 100). */
    static final float[] read = {95.047f, 100.0f, 108.883f};

    /** XYZ to the cone responses the viewing conditions adapt. */
    static final float[][] write = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    private requestAndResolve() {
    }

    /** The blend of start and stop at amount (0 gives start, 1 gives stop). */
    static float read(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }

    /** The relative luminance Y (0-100) of a lightness L* (CIE 1976). */
    static float MediaBrowserCompat$CustomActionResultReceiver(float lStar) {
        float fy = (lStar + 16.0f) / 116.0f;
        float cube = fy * fy * fy;
        boolean aboveLinear = lStar > 8.0f;
        return (aboveLinear ? cube : lStar / (24389.0f / 27.0f)) * 100.0f;
    }
}
