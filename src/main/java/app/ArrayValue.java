/*
 * Wraps a primitive double, long or int array together with its matching array type by handing
 * both to BaseValue.
 */
package app;

final class ArrayValue extends BaseValue {
    public ArrayValue(DoubleArrayType type, double[] values) {
        super(type, values);
    }

    public ArrayValue(LongArrayType type, long[] values) {
        super(type, values);
    }

    public ArrayValue(IntArrayType type, int[] values) {
        super(type, values);
    }
}
