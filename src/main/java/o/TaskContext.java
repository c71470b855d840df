package o;

import android.content.ContentValues;
import android.util.Pair;

/**
 * The configuration actions' shared task context: the one instance that each o/BaseActionTask.java holds softly
 * while it runs (o/ConfigActionTask.java names it ActionRequestManager). It sends a web-service action
 * ({@link #write}) through the channel invoker that was made last (o.BindBridgeExtensionInvoker attaches itself
 * when it is made), as that invoker's four-value {@code write}; without an invoker the action is not sent.
 * Written from those callers (DEVELOPERS.md step 3).
 */
public final class TaskContext {
    private static final TaskContext INSTANCE = new TaskContext();

    private volatile BindBridgeExtensionInvoker invoker;

    private TaskContext() {
    }

    public static TaskContext getInstance() {
        return INSTANCE;
    }

    /** The channel invoker that web-service actions go through from now on. */
    public void attach(BindBridgeExtensionInvoker invoker) {
        this.invoker = invoker;
    }

    /**
     * Sends the action (its name, its value and values) and waits for the reply: whether the call succeeded
     * (o.DefaultBridgeCallback.checkCode) and the reply's text.
     */
    public Pair<? extends ConfigActionResult, String> write(String name, String value, ContentValues values, String extra) {
        BindBridgeExtensionInvoker current = this.invoker;
        if (current == null) {
            return new Pair<>(new Result(false), null);
        }
        Pair<? extends DefaultBridgeCallback, String> reply = current.write(name, value, values, extra);
        if (reply == null) {
            return new Pair<>(new Result(false), null);
        }
        return new Pair<>(new Result(reply.first != null && reply.first.checkCode()), reply.second);
    }

    /** Whether a sent action succeeded; it has no further effect to apply. */
    private static final class Result implements ConfigActionResult {
        private final boolean success;

        Result(boolean success) {
            this.success = success;
        }

        @Override
        public boolean isSuccess() {
            return success;
        }

        @Override
        public void apply() {
        }
    }
}
