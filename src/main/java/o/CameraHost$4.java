package o;

/**
 * The camera host's event dispatcher (the host's fourth inner object): o/DispatchRunnable.java reads the host
 * from it.
 */
public final class CameraHost$4 {
    public final CameraHost this$0;

    public CameraHost$4(CameraHost host) {
        this.this$0 = host;
    }
}
