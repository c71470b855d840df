/*
 * Runnable that detaches a listener from a Registry: run removes it from the holder's listeners
 * and from its pending collection, so it is gone from both.
 */
package o;

public final class UnregisterTask implements Runnable {
    public final Registry registry;
    public final Listener listener;

    public UnregisterTask(Registry registry, Listener listener) {
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Registry registry = this.registry;
        Listener listener = this.listener;
        Registry.Holder holder = registry.holder;
        holder.listeners.remove(listener);
        holder.pending.remove(listener);
    }
}
