/*
 * Wraps a long pointer id as a value type with equality, hashing and a readable string built from
 * that long.
 */
package o;

public final class PointerId {

    public final long value;

    public PointerId(long value) {
        this.value = value;
    }

    /**
     * Static, so a raw long can be printed as PointerId(value=...) without creating an instance.
     */
    public static String format(long value) {
        return "PointerId(value=" + value + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        long value = this.value;
        if (!(obj instanceof PointerId)) {
            return false;
        }
        return value == ((PointerId) obj).value;
    }

    @Override
    public final int hashCode() {
        long value = this.value;
        // Folds the high 32 bits into the low ones, which gives the same result as Long.hashCode.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
}
