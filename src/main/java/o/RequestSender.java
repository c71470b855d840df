package o;

/**
 * What o/SendTask.java posts its texts to: the sender's listener, {@code builder.listener.write(args)}. Written from
 * that caller (DEVELOPERS.md step 3): the sender holds the listener it was made with.
 */
public class RequestSender {
    public final Listener listener;

    public RequestSender(Listener listener) {
        this.listener = listener;
    }

    /** Receives the texts a task hands on. */
    public interface Listener {
        void write(String... args);
    }
}
