package o;

/**
 * The owner of a compiled listener lambda (o/H5AuthRunnable.kt: a page's authorisation button, handed the bridge): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface H5AuthCallback {
    void read(NativeBridge bridge);

    static void read(H5AuthCallback callback, NativeBridge bridge) {
        callback.read(bridge);
    }
}
