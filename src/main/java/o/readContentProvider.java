/*
 * Holds queued Runnables that drain runs in FIFO order, but only while suspended is true or
 * accepting is false.
 */
package o;

import java.util.ArrayDeque;
import java.util.Queue;

public final class readContentProvider {
    public boolean accepting = true;
    public boolean suspended;
    /**
     * Stops re-entrant draining: a task that calls drain returns at once. The finally block clears
     * the flag even if a task throws.
     */
    private boolean draining;
    private final Queue<Runnable> queue = new ArrayDeque<>();

    public final void drain() {
        if (draining) {
            return;
        }
        try {
            this.draining = true;
            while (!queue.isEmpty() && (this.suspended || !this.accepting)) {
                Runnable poll = queue.poll();
                if (poll != null) {
                    poll.run();
                }
            }
        } finally {
            this.draining = false;
        }
    }
}
