package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class TaskDispatcher {
    /** The one dispatcher (o/ResultDispatcher.kt's writers hand their event tasks to it). */
    private static final TaskDispatcher DISPATCHER = new TaskDispatcher();

    static TaskDispatcher getDispatcher() {
        return DISPATCHER;
    }

    private final Handler handler = new Handler(Looper.getMainLooper(), new TaskCallback());
    private boolean running;

    // Runs the task at once unless one is already running or deferral is asked; otherwise posts it to the main thread.
    @SuppressWarnings({"unchecked", "rawtypes"})
    final void dispatch(final Task<?> task, boolean layoutStamp) {
        synchronized (this) {
            if (!running && !layoutStamp) {
                running = true;
                task.run();
                running = false;
            } else {
                handler.obtainMessage(1, task).sendToTarget();
            }
        }
    }

    /** Posts an event task to the event bus's subscribers, run at once or on the main thread as any task. */
    final void dispatch(final EventTask event) {
        Task<Void> post = () -> org.greenrobot.eventbus.EventBus.getDefault().post(event);
        dispatch(post, false);
    }

    static final class TaskCallback implements Handler.Callback {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final boolean handleMessage(Message message) {
            if (message.what == 1) {
                ((Task) message.obj).run();
                return true;
            }
            return false;
        }
    }
}
