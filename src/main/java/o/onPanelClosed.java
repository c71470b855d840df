/*
 * Runnable that runs a wrapped action and then calls write() on the held
 * onMultiWindowModeChanged.write object.
 */
package o;

public final class onPanelClosed implements Runnable {
    public final onMultiWindowModeChanged.write lock;
    public final Runnable action;

    public onPanelClosed(onMultiWindowModeChanged.write write, Runnable runnable) {
        this.lock = write;
        this.action = runnable;
    }

    @Override
    public final void run() {
        onMultiWindowModeChanged.write write = this.lock;
        Runnable runnable = this.action;
        try {
            // The finally block makes write() run after the action even if the action throws. Any
            // exception still propagates to the caller after write() returns.
            runnable.run();
        } finally {
            write.write();
        }
    }
}
