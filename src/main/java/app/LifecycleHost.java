package app;

/** A host with a lifecycle (written from app.TapClickListener, which hands an app.TapHandler the host's State). */
public interface LifecycleHost {
    /** The host's lifecycle state at the tap. */
    interface State {
    }
}
