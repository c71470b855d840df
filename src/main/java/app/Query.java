package app;

/** What an app.LayoutSpaceProvider is asked for (written from that one user). */
public interface Query {
}
