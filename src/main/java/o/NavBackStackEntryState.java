/*
 * An observable value that also exposes an argument array and the mutation policy its value uses.
 */
package o;

public interface NavBackStackEntryState<T> extends ObservableValue<T> {
    T getValue();

    Object[] getArgs();

    MutationPolicy<T> getLayout();

}
