/*
 * Adapts an android.os.Handler to java.util.concurrent.Executor. Each task is posted to the
 * handler's queue, so tasks run on that handler's thread in the order they were posted.
 */
package o;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class checkSessionResponse {

    public static Executor fromHandler(Handler handler) {
        return new HandlerExecutor(handler);
    }

    static class HandlerExecutor implements Executor {

        private final Handler handler;

        HandlerExecutor(Handler handler) {
            this.handler = (Handler) handler;
        }

        @Override
        public void execute(Runnable command) {
            // Handler.post returns false when the queue will not accept the task. The task is then
            // refused with an exception that names the handler.
            if (!this.handler.post((Runnable) command)) {
                Handler handler = this.handler;
                StringBuilder sb = new StringBuilder();
                sb.append(handler);
                sb.append(" is shutting down");
                throw new RejectedExecutionException(sb.toString());
            }
        }
    }
}
