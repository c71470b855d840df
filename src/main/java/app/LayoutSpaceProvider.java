package app;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface LayoutSpaceProvider {
    LayoutSpace<Kind> calculate(Query query, Listener listener, int i);
}
