/*
 * Interpolates linearly across equally spaced samples covering 0 to 1. Inputs at or past either
 * end return exactly 0 or 1, not the end samples.
 */
package o;

import android.view.animation.Interpolator;

abstract class getPayloadFromSystemPropertyFilePath implements Interpolator {
    private final float[] values;
    private final float step;

    protected getPayloadFromSystemPropertyFilePath(float[] values) {
        this.values = values;
        // Needs at least two values; with one value, index becomes -1.
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        // The min keeps index + 1 inside the array. For example, with 5 values the step is 0.25; f
        // = 0.6 gives index 2 and fraction 0.4 between values[2] and values[3].
        int index = Math.min((int) ((values.length - 1) * f), values.length - 2);
        float step = this.step;
        float start = values[index];
        return start + (f - index * step) / step * (values[index + 1] - start);
    }
}
