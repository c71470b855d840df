/*
 * Immutable pair of a non-null name and a nullable value, compared by both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ValueElement {
    private final String name;
    private final Object value;

    public ValueElement(String str, Object obj) {
        Intrinsics.checkNotNull(str, "");
        this.name = str;
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueElement)) {
            return false;
        }
        ValueElement other = (ValueElement) obj;
        if (!Intrinsics.areEqual((Object) this.name, (Object) other.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, other.value);
    }

    /**
     * A null value adds 0. For example, name "a" with a null value gives 97 * 31 = 3007.
     */
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        Object obj = this.value;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        return "ValueElement(name=" + this.name + ", value=" + this.value + ')';
    }
}
