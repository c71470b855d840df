package o;

/**
 * The camera host's events: each listener is told of the host on its own executor (o/DispatchRunnable.java).
 */
public final class CameraEvents {
    private CameraEvents() {
    }

    /** Told that the host's state changed. */
    public interface Listener {
        void onEvent(CameraHost host);
    }
}
