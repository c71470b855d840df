/*
 * Holds two values; any value not given to a constructor defaults to EmptyValue.INSTANCE.
 */
package app;

public final class ValuePair {
    final Object second;
    final Object first;

    public ValuePair() {
        this(EmptyValue.INSTANCE, EmptyValue.INSTANCE);
    }

    public ValuePair(Object first) {
        this(first, EmptyValue.INSTANCE);
    }

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
