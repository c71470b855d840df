package o;

/**
 * Controls a running task: query its state, stop it, or attach a callback.
 */
public interface OnLoadCanceledListener {
    boolean isRunning();

    void stop();

    void setCallback(BinaryFunction<? super EventSource, ? super Integer, EmptyResult> callback);

    boolean isFinished();
}
