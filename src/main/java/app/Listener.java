package app;

/** Who hears from an app.LayoutSpaceProvider (written from that one user). */
public interface Listener {
}
