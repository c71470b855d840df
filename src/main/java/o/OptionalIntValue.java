/*
 * Immutable optional int with one shared empty instance and a fresh object for each call to of.
 * Two empty values are equal, and two present values are equal when their ints match. hashCode is
 * 0 for empty and the int itself otherwise, so empty() and of(0) share hash 0 but are not equal.
 */
package o;

public final class OptionalIntValue {
    private static final OptionalIntValue EMPTY = new OptionalIntValue();
    public final boolean isPresent;
    final int value;

    private OptionalIntValue() {
        this.isPresent = false;
        this.value = 0;
    }

    private OptionalIntValue(int value) {
        this.isPresent = true;
        this.value = value;
    }

    public static OptionalIntValue empty() {
        return EMPTY;
    }

    public static OptionalIntValue of(int i) {
        return new OptionalIntValue(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionalIntValue)) {
            return false;
        }
        OptionalIntValue other = (OptionalIntValue) obj;
        boolean z = this.isPresent;
        // If either side is empty, the result is true only when both are empty; for example,
        // empty() against of(0) gives false even though both have value 0.
        if (!z || !other.isPresent) {
            return z == other.isPresent;
        }
        if (this.value != other.value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.isPresent ? this.value : 0;
    }

    @Override
    public final String toString() {
        // For example, of(5) prints OptionalInt[5].
        return this.isPresent ? String.format("OptionalInt[%s]", new Object[]{Integer.valueOf(this.value)}) : "OptionalInt.empty";
    }
}
