/*
 * Marker type whose nested Listener receives single values of type T.
 */
package o;

public interface Receiver<T> {
    public interface Listener<T> {
        void onReceive(T t);
    }
}
