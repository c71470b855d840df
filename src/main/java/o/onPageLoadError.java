/*
 * A mutable pair with null-safe equality, an XOR hash and a "Pair{first second}" text form. equals
 * accepts only getDeviceUiMode objects, comparing their write field with first and their read
 * field with second.
 */
package o;

public final class onPageLoadError<T> {
    public T second;
    public T first;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof getDeviceUiMode)) {
            return false;
        }
        getDeviceUiMode getdeviceuimode = (getDeviceUiMode) obj;
        Object t = getdeviceuimode.write;
        T t2 = this.first;
        // Each side matches when both are the same reference, both null, or equal by equals. One
        // mismatch is enough for false.
        if ((t != t2 && (t == null || !t.equals(t2))) || (getdeviceuimode.read != this.second && (getdeviceuimode.read == null || !getdeviceuimode.read.equals(this.second)))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        T t = this.first;
        int i2 = 0;
        if (t == null) {
            i = 0;
        } else {
            i = t.hashCode();
        }
        T t2 = this.second;
        if (t2 != null) {
            i2 = t2.hashCode();
        }
        // Null fields hash to 0, so a pair of two nulls hashes to 0, as does a pair whose two
        // values have equal hashes.
        return i ^ i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Pair{");
        sb.append(this.first);
        sb.append(" ");
        sb.append(this.second);
        sb.append("}");
        return sb.toString();
    }
}
