/*
 * Holds a single integer pointer-icon type as an immutable value, with equality, hashing and text
 * form all derived from that one field.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
public final class getSelectionModeForAccessibility implements layoutDecorated {
    public final int RemoteActionCompatParcelizer;

    public getSelectionModeForAccessibility(int i) {
        this.RemoteActionCompatParcelizer = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact runtime classes are compared rather than using instanceof. A null argument or any
        // other class returns false before the cast below.
        if (!Intrinsics.areEqual(getClass(), obj != null ? obj.getClass() : null)) {
            return false;
        }
        Intrinsics.checkNotNull(obj);
        return this.RemoteActionCompatParcelizer == ((getSelectionModeForAccessibility) obj).RemoteActionCompatParcelizer;
    }

    @Override
    public final int hashCode() {
        return this.RemoteActionCompatParcelizer;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AndroidPointerIcon(type=");
        sb.append(this.RemoteActionCompatParcelizer);
        sb.append(')');
        return sb.toString();
    }
}
