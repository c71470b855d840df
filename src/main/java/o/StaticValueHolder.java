/*
 * Holds one value, fixed at construction and returned by every getValue call, with equality and
 * hash based on that value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class StaticValueHolder<T> implements ValueHolder<T> {
    private final T value;

    public StaticValueHolder(T t) {
        value = t;
    }

    @Override
    public final T getValue() {
        return value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaticValueHolder)) {
            return false;
        }
        StaticValueHolder staticValueHolder = (StaticValueHolder) obj;
        // Only another StaticValueHolder can be equal, and Intrinsics.areEqual makes two holders
        // of null equal.
        return !Intrinsics.areEqual(value, staticValueHolder.value) ? false : true;
    }

    public final int hashCode() {
        T t = this.value;
        // A null value hashes to 0, consistent with equals.
        return t == null ? 0 : t.hashCode();
    }

    public final String toString() {
        return "StaticValueHolder(value=" + this.value + ')';
    }
}
