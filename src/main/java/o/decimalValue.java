/*
 * Abstract base that adds a shared mutable index and a write step that sends count items to a
 * sink.
 */
package o;

abstract class decimalValue extends subString {
    int index;

    abstract void write(Object sink, long count);
}
