/*
 * Pairs an int index with a value as an immutable record, with equality, hashing and text based on
 * both parts.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class EnumSerializer<T> {
    public final T value;
    public final int index;
    public EnumSerializer(int index, T value) {
        super();
        this.index = index;
        this.value = value;
    }
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof EnumSerializer)) {
            return false;
        }
        EnumSerializer indexValue = (EnumSerializer)other;
        if(this.index != indexValue.index) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if(!Intrinsics.areEqual(this.value, indexValue.value)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        int index = this.index;
        T v = this.value;
        // A null value adds 0; for example, index 2 with a null value hashes to 62.
        int result = (index * 31) + (v == null ? (0) : (v.hashCode()));
        return result;
    }
    @Override
    public final String toString() {
        // Produces, for example, IndexedValue(index=1, value=a).
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
