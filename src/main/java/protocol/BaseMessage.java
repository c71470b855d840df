package protocol;

/**
 * The base of the protocol's messages (protocol/ConfigMessage.java), written from that subclass (DEVELOPERS.md
 * step 3): a message of a {@link MessageType} whose fields are written to a {@link Payload} and read back from one;
 * {@code validate()} checks that it can be written (when its validation is on).
 */
public abstract class BaseMessage {
    protected final MessageType type;
    protected final boolean validationEnabled;

    protected BaseMessage(MessageType type, boolean validationEnabled) {
        this.type = type;
        this.validationEnabled = validationEnabled;
    }

    /** Checks that the message can be written; the subclasses throw when a field is missing. */
    public void validate() {
    }

    /** Writes the message's fields to the payload and hands the payload back. */
    public Payload write(Payload payload) {
        return payload;
    }

    /** Reads the message's fields from the payload. */
    public void read(Payload payload) {
    }

    @Override
    public String toString() {
        return "Message(type=" + type + ")";
    }
}
