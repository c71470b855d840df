/*
 * Single callback that delivers a value to a given dispatch target.
 */
package o;

public interface Dispatcher {
    void dispatch(DispatchTarget target, Object value);
}
