/*
 * Wraps one packed long and orders such values: the low 32 bits act as a flag and the high 32 bits
 * hold float bits.
 */
package app;

final class DistanceAndInLayer {
    private long packedValue;

    // A nonzero low word sorts first; otherwise the floats in the high words decide.
    public static final int compare(long j, long j2) {
        // For example, low words 5 and 0 give -1. With both low words 0 and high floats 1.0 and
        // 2.0, signum(-1.0) gives -1. A NaN difference casts to 0.
        int i2 = ((int) j) != 0 ? 1 : 0;
        int i3 = 1;
        int i4 = ((int) j2) != 0 ? 1 : 0;
        if (i2 != i4) {
            if (i2 != 0) {
                i3 = -1;
            }
            return i3;
        }
        FloatPacking floatPacking = FloatPacking.INSTANCE;
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        FloatPacking floatPacking2 = FloatPacking.INSTANCE;
        return (int) Math.signum(intBitsToFloat - Float.intBitsToFloat((int) (j2 >> 32)));
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof DistanceAndInLayer) && this.packedValue == ((DistanceAndInLayer) obj).packedValue;
    }

    @Override
    public String toString() {
        long j = this.packedValue;
        return "DistanceAndInLayer(packedValue=" + j + ')';
    }

    @Override
    public int hashCode() {
        long j = this.packedValue;
        return Long.hashCode(j);
    }
}
