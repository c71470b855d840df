package o;

public final class ValueHolder<T> {
    public T value;

    /** The value held (o/AttributionTag.kt reads the running session this way). */
    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
