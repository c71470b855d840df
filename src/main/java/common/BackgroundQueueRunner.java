/*
 * Drains queued deliveries on the dispatcher's executor. enqueue submits this runner only when the
 * scheduled flag is clear, and run delivers items until both polls come back empty, then clears
 * the flag.
 */
package common;

import java.util.logging.Level;

// Delivers queued items one after another on the dispatcher's executor.
final class BackgroundQueueRunner implements Runnable, Enqueuer {

	private final EventDispatcher delegate;

	private final PendingDeliveryQueue queue;
	private volatile boolean scheduled;

	BackgroundQueueRunner(EventDispatcher dispatcher) {
		this.delegate = dispatcher;
		this.queue = new PendingDeliveryQueue();
	}

	@Override
	public final void enqueue(Receiver receiver, Object payload) {
		PendingDelivery delivery = PendingDelivery.obtain(receiver, payload);
		synchronized (this) {
			this.queue.enqueue(delivery);
			if (!this.scheduled) {
				this.scheduled = true;
				this.delegate.getExecutor().execute(this);
			}
		}
	}

	@Override
	public final void run() {
		try {
			while (true) {
				PendingDelivery next = queue.pollWaiting();
				if (next == null) {
					// The second poll takes the lock that enqueue holds. An item added after the
					// first poll is then either found here, or it sees the flag cleared and
					// schedules a new run.
					synchronized (this) {
						next = this.queue.poll();
						if (next == null) {
							scheduled = false;
							return;
						}
					}
				}

				delegate.deliver(next);
			}
		} catch (InterruptedException e) {
			delegate.getLogger().log(
				Level.WARNING,
				Thread.currentThread().getName() + " was interruppted",
				e
			);
		} finally {
			scheduled = false;
		}
	}
}
