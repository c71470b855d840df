/*
 * Wraps a long offset with value-based equality, hashing and text. Two instances are equal only
 * when the other object is also a StartOffset holding the same value.
 */
package app;

public final class StartOffset {
    private long value;

    public StartOffset(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        long j;
        long j2 = this.value;
        // Null and objects of any other type are unequal, so equals never throws on them.
        if (!(obj instanceof StartOffset)) {
            return false;
        }
        j = ((StartOffset) obj).value;
        return j2 == j;
    }

    @Override
    public final String toString() {
        long j = this.value;
        return new StringBuilder().append("StartOffset(value=").append(j).append(')').toString();
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        // Folds the high 32 bits into the low 32 as Long.hashCode does, so equal values hash
        // equally; a value of 1L << 32 hashes to 1.
        return (int) (j ^ (j >>> 32));
    }
}
