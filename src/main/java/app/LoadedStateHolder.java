/*
 * Wraps a single LoadedState in a holder whose field is set once at construction.
 */
package app;

public final class LoadedStateHolder {
    public final LoadedState loaded;

    public LoadedStateHolder(LoadedState loaded) {
        this.loaded = loaded;
    }
}
