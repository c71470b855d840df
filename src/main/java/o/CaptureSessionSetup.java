package o;

/** A capture session being set up: its error callback and the kinds of error (o/ActionRunnable.java reports a surface that needs a reset). */
public final class CaptureSessionSetup {
    public interface ErrorCallback {
        void onError();
    }

    public enum ErrorKind {
        SESSION_ERROR_SURFACE_NEEDS_RESET
    }
}
