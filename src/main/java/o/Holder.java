package o;

/**
 * Mutable box whose field is package-visible; its type is the value's (o/CallbackCoroutine.kt holds
 * a flag in one).
 */
public final class Holder<T> {
    T value;

    public Holder(T value) {
        this.value = value;
    }

    /** A holder with no value (o/CachedFlag.kt's empty slots). */
    public static Holder empty() {
        return new Holder(null);
    }
}
