package app;

/** The kind of space an app.LayoutSpaceProvider reports (written from that one user). */
public interface Kind {
}
