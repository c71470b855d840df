package o;

/**
 * An error that the camera reports; its listeners (o/CameraExceptionListener.java) are told of each one.
 */
public class CameraException extends Exception {
    public CameraException(String message, Throwable cause) {
        super(message, cause);
    }

    /** Told of each camera error. */
    public interface Listener {
        void onException(CameraException exception);
    }
}
