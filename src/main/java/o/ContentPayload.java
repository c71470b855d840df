package o;

/** The content that a ContentReceiver receives and hands back. */
public interface ContentPayload {
}
