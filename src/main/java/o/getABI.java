/*
 * Helpers for background work: a thread factory whose threads set an Android thread priority as
 * they start, a call that waits a bounded number of milliseconds for a submitted task, and a
 * runnable that computes a value on its own thread and hands it to a consumer on a Handler's
 * thread. runWithTimeout reports both timeouts and interrupts as InterruptedException and wraps
 * failures of the task in RuntimeException.
 */
package o;

import androidx.core.util.Consumer;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class getABI {
    /**
     * A thread factory whose threads run at a fixed priority.
     */
    static final class PriorityThreadFactory implements ThreadFactory {

        private String name;
        private int priority;

        PriorityThreadFactory(String str, int i) {
            this.name = str;
            this.priority = 10;
        }

        /**
         * @see java.util.concurrent.ThreadFactory#newThread(java.lang.Runnable)
         */
        @Override
        public final Thread newThread(Runnable runnable) {
            return new PriorityThread(runnable, this.name, this.priority);
        }

        static final class PriorityThread extends Thread {
            private final int priority;

            PriorityThread(Runnable runnable, String str, int i) {
                super(runnable, str);
                this.priority = i;
            }

            @Override
            public final void run() {
                // The priority is set here, inside the new thread, because
                // android.os.Process.setThreadPriority changes the calling thread. It must run
                // before super.run() so that the task runs at that priority.
                android.os.Process.setThreadPriority(this.priority);
                super.run();
            }
        }
    }

    static <T> T runWithTimeout(ExecutorService executorService, Callable<T> callable, int i) throws InterruptedException {
        Future submit = executorService.submit(callable);
        try {
            // Blocks for at most i milliseconds; with i = 500 it waits half a second before
            // TimeoutException ends the wait.
            return (T) submit.get((long) i, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e2) {
            throw e2;
        } catch (TimeoutException e3) {
            // A timeout comes out as InterruptedException with the message "timeout", so callers
            // can tell it from a real interrupt only by that message. The Future is not cancelled
            // here.
            throw new InterruptedException("timeout");
        }
    }

    static final class CallbackRunnable<T> implements Runnable {

        private Callable<T> callable;
        private Consumer<T> callback;
        private Handler handler;

        CallbackRunnable(Handler handler, Callable<T> callable, Consumer<T> callback) {
            this.callable = callable;
            this.callback = callback;
            this.handler = handler;
        }

        @Override
        public final void run() {
            Object obj;
            try {
                obj = this.callable.call();
            } catch (Exception e) {
                // Any exception from the callable becomes a null result, so the consumer must be
                // able to accept null.
                obj = null;
            }
            Consumer<T> callback = this.callback;
            Object result = obj;
            // deliver the result (null on failure) on the handler's thread
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    callback.accept((T) result);
                }
            });
        }
    }
}
