package o;

/**
 * Mutable box whose field is package-visible.
 */
public final class Holder {
    Object value;

    public Holder(Object value) {
        this.value = value;
    }

    /** A holder with no value (o/CachedFlag.kt's empty slots). */
    public static Holder empty() {
        return new Holder(null);
    }
}
