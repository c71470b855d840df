/*
 * Lets callers register a StateUpdate callback for an Activity and Executor, then unregister it.
 */
package o;

import android.app.Activity;

import java.util.concurrent.Executor;

public interface ActivityCallbackRegistry {
    void unregister(ResultCallback<StateUpdate> callback);

    void register(Activity activity, Executor executor, ResultCallback<StateUpdate> callback);
}
