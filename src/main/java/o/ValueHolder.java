package o;

public final class ValueHolder<T> {
    public T value;

    /** The value held (o/AttributionTag.kt reads the running session this way). */
    public T get() {
        return value;
    }

    /** The value held, under the name the services-list look-up (o/CommaListAsyncItem.kt) reads it by. */
    public T read() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
