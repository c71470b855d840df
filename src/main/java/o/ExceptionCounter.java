package o;

/**
 * Counts the camera's errors and keeps the last one: o/CameraExceptionListener.java raises the count under
 * {@link #lock}, then hands the error to {@link #handleException}.
 */
public class ExceptionCounter {
    public final Object lock = new Object();
    public int count;
    private CameraException lastException;

    public void handleException(CameraException exception) {
        synchronized (lock) {
            lastException = exception;
        }
    }
}
