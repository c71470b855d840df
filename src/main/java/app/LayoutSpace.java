package app;

/** The space an app.LayoutSpaceProvider works out, of a given kind (written from that one user). */
public interface LayoutSpace<K> {
}
