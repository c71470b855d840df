/*
 * Callbacks reporting when a task starts, finishes or fails.
 */
package app;

public interface TaskListener {
    public void onStarted();

    public void onFinished();

    public void onFailed();
}
