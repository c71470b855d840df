/*
 * Wraps one int in an immutable value whose equality, hash code and text form all come from that
 * int.
 */
package o;

public final class DataIndex {
    public final int value;

    DataIndex(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any argument that is not a DataIndex, null included, compares unequal.
        int i = this.value;
        return (obj instanceof DataIndex) && i == ((DataIndex) obj).value;
    }

    @Override
    public final String toString() {
        return "DataIndex(value=" + this.value + ')';
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
