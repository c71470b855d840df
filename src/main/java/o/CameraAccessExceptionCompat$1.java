/*
 * Completes a FutureAdapter.Completer with a list result and then cancels a scheduled future, on
 * success and on failure alike.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

final class CameraAccessExceptionCompat$1
implements GestureCancellationException {
    final FutureAdapter.Completer val$callback;
    final ScheduledFuture val$future;
    final boolean val$removeNulls;

    CameraAccessExceptionCompat$1(boolean removeNulls, FutureAdapter.Completer completer, ScheduledFuture future) {
        this.val$removeNulls = removeNulls;
        this.val$callback = completer;
        this.val$future = future;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is copied first, so dropping nulls never changes the caller's list; removeAll
        // with a singleton null removes every null entry.
        List list = new ArrayList((List)result);
        if (this.val$removeNulls) {
            list.removeAll(Collections.singleton(null));
        }
        this.val$callback.set(list);
        this.val$future.cancel(true);
    }

    @Override
    public final void onFailure(Throwable error) {
        // A failure is not passed on: the completer gets an empty, unmodifiable list instead.
        this.val$callback.set(Collections.unmodifiableList(Collections.emptyList()));
        this.val$future.cancel(true);
    }
}
