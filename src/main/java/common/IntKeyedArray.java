package common;

/** Values kept by sorted int keys (common.KeyIndexSearch#find searches its keys over its values' count). */
public final class IntKeyedArray {
    public int[] keys;
    public Object[] values;

    public IntKeyedArray(int[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }
}
