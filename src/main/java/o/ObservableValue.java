package o;

/** A value that can be read and observed (o/NavBackStackEntryState.java, o/NamedInsets.java). */
public interface ObservableValue<T> {
    T get();
}
