package app;

/** A loaded state, as app.LoadedStateHolder keeps it (written from that one user). */
public final class LoadedState {
}
