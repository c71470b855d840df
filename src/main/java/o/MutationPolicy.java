package o;

/** The policy a state value changes under (o/NavBackStackEntryState.java). */
public interface MutationPolicy<T> {
}
