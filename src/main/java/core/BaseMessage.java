package core;

/**
 * The base of core's binary messages (core/ValueMessage.java, core/AmountMessage.java, core/PageStateMessage.java),
 * written from them (DEVELOPERS.md step 3): a message of a {@link MessageType} with an id and a source (their
 * toString() shows both beside the kind), written as its kind's code, its id and source, then its fields. The
 * subclasses write their fields to a {@link MessageBuffer} (writeTo / appendTo, read back in readFrom) or to a
 * {@link DataBuffer} (core/AmountMessage.java); the hooks they don't override leave the buffer as it is.
 * core/PageStateMessage.java writes and reads the reply fields below, which it doesn't declare.
 */
public abstract class BaseMessage {
    protected final MessageType type;
    protected String id;
    protected String source;

    // The reply fields that core/PageStateMessage.java writes and reads (its appendTo / readFrom): an id, a status,
    // a sequence number, two values, an extension byte, and the optional value, extended value and extended status
    // that its page state's flags announce.
    protected long messageId;
    protected StatusCode status = StatusCode.fromByte((byte) 0);
    protected int sequence;
    protected String primaryValue;
    protected String secondaryValue;
    protected Extension extension = new Extension((byte) 0);
    protected String optionalValue;
    protected String extendedValue;
    protected StatusCode extendedStatus = StatusCode.fromByte((byte) 0);

    protected BaseMessage(MessageType type) {
        this.type = type;
    }

    /** Writes the kind's code, the id and the source, then the message's fields. */
    public MessageBuffer write(MessageBuffer buffer) {
        validate();
        buffer.writeByte(type.getCode());
        buffer.writeString(id);
        buffer.writeString(source);
        return applyTo(appendTo(writeTo(buffer)));
    }

    /** Reads the id, the source and the fields; the kind's code is already read. */
    public void read(MessageBuffer buffer) {
        id = buffer.readString();
        source = buffer.readString();
        readFrom(buffer);
    }

    /** Writes the kind's code, the id and the source, then the message's fields. */
    public DataBuffer write(DataBuffer buffer) {
        buffer.writeValue(type.getCode());
        buffer.writeString(id);
        buffer.writeString(source);
        return writeTo(buffer);
    }

    /** Reads the id, the source and the fields; the kind's code is already read. */
    public void read(DataBuffer buffer) {
        id = buffer.readBoolean() ? buffer.readString() : null;
        source = buffer.readBoolean() ? buffer.readString() : null;
        readFrom(buffer);
    }

    protected MessageBuffer writeTo(MessageBuffer buffer) {
        return buffer;
    }

    protected MessageBuffer appendTo(MessageBuffer buffer) {
        return buffer;
    }

    protected void readFrom(MessageBuffer buffer) {
    }

    /** The fields of core/AmountDetailMessage.java, written after the others. */
    protected MessageBuffer applyTo(MessageBuffer buffer) {
        return buffer;
    }

    /** Checks that the message can be written (core/AmountDetailMessage.java throws when a field it announces is missing). */
    protected void validate() {
    }

    protected DataBuffer writeTo(DataBuffer buffer) {
        return buffer;
    }

    protected void readFrom(DataBuffer buffer) {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        BaseMessage message = (BaseMessage) other;
        return type == message.type && java.util.Objects.equals(id, message.id)
                && java.util.Objects.equals(source, message.source);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(type, id, source);
    }

    @Override
    public String toString() {
        return "Message(type=" + type + ", id=" + id + ", source=" + source + ")";
    }

    /**
     * The extension byte of core/PageStateMessage.java (read when the buffer has one more byte, written back as it
     * came); no bit of it is named. Nested here: core/DefaultPoolHandlerProvider.java names another Extension.
     */
    public static final class Extension {
        private final byte value;

        public Extension(byte value) {
            this.value = value;
        }

        public byte toByte() {
            return value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Extension && ((Extension) other).value == value;
        }

        @Override
        public int hashCode() {
            return value;
        }
    }
}
