/*
 * Single-method callback that accepts a value of type T.
 */
package o;

public interface DataSink<T> {
    void write(T t);
}
