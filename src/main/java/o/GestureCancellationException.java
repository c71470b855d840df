/*
 * Two-method callback: one method receives a value of type V, the other a Throwable.
 */
package o;

public interface GestureCancellationException<V> {
    void IconCompatParcelizer(V v);

    void RemoteActionCompatParcelizer(Throwable throwable);
}
