package o;

/** The callbacks of a configuration action's task (o/BaseActionTask.java), written from that caller (DEVELOPERS.md step 3). */
public final class ActionCallbacks {
    private ActionCallbacks() {
    }

    /** Told when the task's action is done, unless the action waits for an asynchronous reply. */
    public interface Listener {
        void onActionDone();
    }
}
