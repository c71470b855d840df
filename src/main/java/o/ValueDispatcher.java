package o;

/**
 * Hands indexed values to its listener (o/ValueWriteTask.java, the Runnable that delivers one value, reads
 * {@code owner.listener.onValue(index, value)}). Written from that caller (DEVELOPERS.md step 3).
 */
public class ValueDispatcher {
    public final Listener listener;

    public ValueDispatcher(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onValue(int index, Object value);
    }
}
