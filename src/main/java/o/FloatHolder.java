/*
 * Mutable box for one nullable Float, read and written directly.
 */
package o;

public final class FloatHolder {
    public Float value;
}
