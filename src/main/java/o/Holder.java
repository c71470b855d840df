package o;

/**
 * Mutable box whose field is package-visible.
 */
public final class Holder {
    Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
