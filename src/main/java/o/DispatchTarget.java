package o;

/** The target that a Dispatcher delivers a value to. */
public interface DispatchTarget {
}
