package o;

/**
 * A simple request's parts. Written from o/ProductClickListener.java (DEVELOPERS.md step 3), which hands a
 * sender to its owner and calls nothing on it: the sender is a marker.
 */
public final class SimpleRpc {
    private SimpleRpc() {
    }

    public interface SimpleRpcSender {
    }
}
