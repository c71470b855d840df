package o;

/**
 * Subclasses fill value; getValue only reads it and may return null.
 */
abstract class ValueHolder {
    Object value;

    public final Object getValue() {
        return value;
    }
}
