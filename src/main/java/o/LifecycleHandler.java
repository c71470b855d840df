package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

/**
 * Passes lifecycle events of a service to its registry. Each event is posted
 * at the front of the handler's queue.
 */
public final class LifecycleHandler {
    final LifecycleStateRegistry owner;
    private final Handler handler;
    private LifecycleTask pendingTask;

    public LifecycleHandler(LifecycleProvider service) {
        Intrinsics.checkNotNullParameter(service, "");
        owner = new LifecycleStateRegistry(service);
        handler = new Handler();
    }

    final void postLifecycleEvent(AppLifecycle.Event event) {
        LifecycleTask pendingLifecycleTask = pendingTask;

        // finish the previous task first; a task does its work at most once
        if (pendingLifecycleTask != null) {
            pendingLifecycleTask.run();
        }

        LifecycleTask myTask = new LifecycleTask(owner, event);
        pendingTask = myTask;
        Intrinsics.checkNotNull(myTask);
        // runs ahead of anything already queued on the handler
        handler.postAtFrontOfQueue(myTask);
    }

    public static final class LifecycleTask implements Runnable {
        private final LifecycleStateRegistry owner;
        private final AppLifecycle.Event event;
        private boolean executed;

        public LifecycleTask(LifecycleStateRegistry owner, AppLifecycle.Event event) {
            Intrinsics.checkNotNullParameter(owner, "");
            Intrinsics.checkNotNullParameter(event, "");
            this.owner = owner;
            this.event = event;
        }

        @Override
        public final void run() {
            if (!executed) {
                LifecycleStateRegistry lifecycleOwner = owner;
                AppLifecycle.Event event = this.event;
                Intrinsics.checkNotNullParameter(event, "");
                lifecycleOwner.enforceMainThread("handleLifecycleEvent");
                lifecycleOwner.moveToState(event.getTargetState());
                executed = true;
            }
        }
    }
}
