package o;

/** An action that o/CleanupRunnable.java performs when it runs. */
public interface PendingAction {
    void perform();
}
