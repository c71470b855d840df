/*
 * Forwards each camera exception to its ExceptionCounter, raising the count under the counter's
 * lock first, then calling the handler after the lock is released.
 */
package o;

public final class CameraExceptionListener implements CameraException.Listener {
    public final ExceptionCounter owner;

    public CameraExceptionListener(ExceptionCounter counter) {
        super();
        this.owner = counter;
    }

    @Override
    public final void onException(CameraException exception) {
        ExceptionCounter counter = this.owner;
        synchronized(counter.lock) {
            ++counter.count;
        }

        counter.handleException(exception);
    }
}
