/*
 * Maps float keys to int values by piecewise linear interpolation. keys must be sorted ascending
 * for the binary search, and values must line up index for index with keys.
 */
package o;

import androidx.compose.ui.util.MathHelpersKt;

import java.util.Arrays;

public final class FloatIntTable {
    public final float[] keys;
    public final int[] values;

    public FloatIntTable(float[] xs, int[] ms) {
        this.keys = xs;
        this.values = ms;
    }

    /**
     * Returns a new table whose keys are the given floats and whose values are their interpolated
     * ints.
     */
    public final FloatIntTable mapAll(float[] values) {
        int[] mappedValues = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            mappedValues[i] = mapOne(values[i]);
        }
        return new FloatIntTable(values, mappedValues);
    }

    private int mapOne(float value) {
        int result = Arrays.binarySearch(this.keys, value);
        if (result >= 0) {
            return this.values[result];
        }
        // A miss returns -(insertion point)-1. For keys {0,10}, values {0,100} and 2.5, the
        // insertion point is 1, so the fraction is 0.25 and the result is 25; points before the
        // first key or past the last key clamp to the end values.
        int j = result + 1;
        int index = -j;
        if (index == 0) {
            return this.values[0];
        }
        if (index >= this.values.length) {
            return this.values[this.values.length - 1];
        }
        float f = this.keys[index - 1];
        return MathHelpersKt.lerp(this.values[index - 1], this.values[index], (value - f) / (this.keys[index] - f));
    }
}
