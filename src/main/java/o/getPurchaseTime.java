/*
 * Builds a single shared set of color-appearance viewing conditions in a static initializer and
 * keeps them in DEFAULT. The initializer turns a reference white point into RGB responses, derives
 * the degree of adaptation, luminance adaptation and background factors, then passes them to the
 * private constructor, so no other instance can be made.
 */
package o;

final class getPurchaseTime {
    static final getPurchaseTime DEFAULT;

    final float aw;

    final float discounting;

    final float fl;

    final float flRoot;

    final float n;

    final float nbb;

    final float nc;

    final float ncb;

    /**
     * Per-channel adaptation factors applied to the white point's RGB responses.
     */
    final float[] rgbD;

    final float z;

    // Default viewing conditions, computed once.
    static {
        float[] whitePoint = requestAndResolve.read;
        float adaptingLuminance = (float) (requestAndResolve.MediaBrowserCompat$CustomActionResultReceiver(50.0f)
                * 63.66197723675813 / 100.0);

        float[][] matrix = requestAndResolve.write;
        // Each row of the matrix times the white point gives one channel of the white in RGB.
        float rW = (matrix[0][0] * whitePoint[0]) + (matrix[0][1] * whitePoint[1]) + (matrix[0][2] * whitePoint[2]);
        float gW = (matrix[1][0] * whitePoint[0]) + (matrix[1][1] * whitePoint[1]) + (matrix[1][2] * whitePoint[2]);
        float bW = (matrix[2][0] * whitePoint[0]) + (matrix[2][1] * whitePoint[1]) + (matrix[2][2] * whitePoint[2]);
        float c = requestAndResolve.read(0.59f, 0.69f, 1.0000002f);
        float rawDegree = 1.0f - (0.2777778f * ((float) Math.exp(((-adaptingLuminance) - 42.0f) / 92.0f)));
        // Clamps the adaptation degree to [0, 1], so a computed value of -0.1 becomes 0.
        float degree = Math.min(1.0f, Math.max(0.0f, rawDegree));
        // Each factor mixes full adaptation, 100 over the white channel, with none, 1. With degree
        // 1 and rW = 95 the red factor is about 1.053, and with degree 0 every factor is 1.
        float[] rgbD = {((100.0f / rW) * degree) + 1.0f - degree, ((100.0f / gW) * degree) + 1.0f - degree, ((100.0f / bW) * degree) + 1.0f - degree};
        // k shrinks as adapting luminance grows, so k4 decides whether the cube-root term or the
        // linear term dominates fl.
        float k = 1.0f / ((5.0f * adaptingLuminance) + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = (0.1f * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0d)) + (k4 * adaptingLuminance);
        float n = requestAndResolve.MediaBrowserCompat$CustomActionResultReceiver(50.0f) / whitePoint[1];
        float nbb = 0.725f / ((float) Math.pow(n, 0.2d));
        // Adapted white responses use a 0.42 power of the scaled, adapted channels.
        float[] rgbA = {(float) Math.pow(((rgbD[0] * fl) * rW) / 100.0d, 0.42d), (float) Math.pow(((rgbD[1] * fl) * gW) / 100.0d, 0.42d), (float) Math.pow(((rgbD[2] * fl) * bW) / 100.0d, 0.42d)};
        float rA = rgbA[0];
        float gA = rgbA[1];
        // Compressed white responses are weighted 2 for red, 1 for green and 0.05 for blue, then
        // scaled by nbb.
        float aw = ((rA * 400.0f / (rA + 27.13f)) * 2.0f + (gA * 400.0f / (gA + 27.13f)) + (400.0f * rgbA[2] / (rgbA[2] + 27.13f)) * 0.05f) * nbb;



        // The argument order matches the constructor, so nbb fills both nbb and ncb, c becomes nc,
        // and discounting is fixed at 1.0.
        DEFAULT = new getPurchaseTime(n,
                aw,
                nbb,
                nbb,
                c,
                1.0f,
                rgbD,
                fl,
                (float) Math.pow(fl, 0.25d),
                1.48f + ((float) Math.sqrt(n)));
    }

    private getPurchaseTime(float n, float aw,
                            float nbb,
                            float ncb,
                            float nc,
                            float discounting,
                            float[] rgbD,
                            float fl,
                            float flRoot,
                            float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.nc = nc;
        this.discounting = discounting;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }
}
