/*
 * Base type holding one package-visible value field, which getValue reads.
 */
package o;

abstract class ObjectValueHolder {
    Object value;

    public final Object getValue() {
        return value;
    }
}
