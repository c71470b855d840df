/*
 * Thread-safe singly linked FIFO of QueuedPost nodes: enqueue links new nodes after head and
 * dequeue removes from tail, so tail is the oldest entry and head the newest. Every method locks
 * the queue's own monitor.
 */
package o;

final class SynchronizedQueue {
    private QueuedPost head;
    private QueuedPost tail;

    SynchronizedQueue() {
    }

    final synchronized void enqueue(QueuedPost poster) {
        if (poster == null) {
            throw new NullPointerException("null cannot be enqueued");
        } else if (this.head != null) {
            this.head.next = poster;
            this.head = poster;
        } else if (this.tail == null) {
            this.tail = poster;
            this.head = poster;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }
        // Wakes threads blocked in take().
        notifyAll();
    }

    final synchronized QueuedPost dequeue() {
        QueuedPost poster;
        poster = this.tail;
        if (this.tail != null) {
            this.tail = this.tail.next;
            if (this.tail == null) {
                this.head = null;
            }
        }
        return poster;
    }

    final synchronized QueuedPost take() throws InterruptedException {
        if (this.tail == null) {
            // Waits only once, for at most one second; after a timeout the queue may still be
            // empty, and null is then returned.
            wait(1000);
        }
        return dequeue();
    }
}
