package app;

import o.TaggedEvent;

/**
 * A message of the app, in one of two forms.
 * <p>
 * A message posted on the app's event bus, tagged as o.TaggedEvent is (the one-shot forwarders pass on only the events
 * whose tag matches theirs), with an optional text: written from app/FilterMessage.java ({@code super(tag)}) and
 * app/ResponseMessage.java ({@code super(tag, text)}); no caller reads the text yet.
 * <p>
 * A binary message of a {@link MessageType} ({@code super(MessageType.X)}: app/AmountMessage.java, AmountStateMessage,
 * DualOptionMessage, StringTripleMessage, TextMessage), written to a {@link MessageBuffer} as its kind's code and then
 * its fields. Each subclass overrides one pair of the hooks below under its own names (writeTo/readFrom,
 * writeBody/readBody, appendTo/readFrom, writeFields/write or readFields, serialize/deserialize; o/DecimalRangeMessage.java imports
 * this base; the container's messages are o.startFallback's) the others leave the buffer as it is. Written from those
 * subclasses (DEVELOPERS.md step 3); its tag is the kind's name.
 */
public abstract class BaseMessage implements TaggedEvent {
    private final String tag;
    private final String text;
    protected final MessageType type;
    /** Whether the message checks its fields before it is written. */
    protected final boolean validationEnabled;
    private final boolean binary;

    protected BaseMessage(String tag) {
        this(tag, null);
    }

    protected BaseMessage(String tag, String text) {
        this.tag = tag;
        this.text = text;
        this.type = null;
        this.validationEnabled = false;
        this.binary = false;
    }

    /** A binary message that names no kind (o/DecimalRangeMessage.java): written as its fields alone. */
    protected BaseMessage() {
        this.tag = null;
        this.text = null;
        this.type = null;
        this.validationEnabled = true;
        this.binary = true;
    }

    protected BaseMessage(MessageType type) {
        this.tag = type.name();
        this.text = null;
        this.type = type;
        this.validationEnabled = true;
        this.binary = true;
    }

    @Override
    public String getTag() {
        return tag;
    }

    /** Writes the kind's code, then the message's fields. */
    public final MessageBuffer writeMessage(MessageBuffer buffer) {
        validate();
        read();
        if (type != null) {
            buffer.write(type.getCode());
        }
        serialize(writeFields(appendTo(writeBody(writeTo(buffer)))));
        return buffer;
    }

    /** Reads the message's fields, its kind's code already read. */
    public final void readMessage(MessageBuffer buffer) {
        readFrom(buffer);
        readBody(buffer);
        write(buffer);
        readFields(buffer);
        deserialize(buffer);
    }

    /** Checks that the message can be written (o/DecimalRangeMessage.java: its fields are set); throws if not. */
    protected void validate() {
    }

    /** The check before writing, under a second name. */
    protected void read() {
    }

    protected MessageBuffer writeTo(MessageBuffer buffer) {
        return buffer;
    }

    protected void readFrom(MessageBuffer buffer) {
    }

    protected MessageBuffer writeBody(MessageBuffer buffer) {
        return buffer;
    }

    protected void readBody(MessageBuffer buffer) {
    }

    protected MessageBuffer appendTo(MessageBuffer buffer) {
        return buffer;
    }

    protected MessageBuffer writeFields(MessageBuffer buffer) {
        return buffer;
    }

    protected void readFields(MessageBuffer buffer) {
    }

    protected MessageBuffer serialize(MessageBuffer buffer) {
        return buffer;
    }

    protected void deserialize(MessageBuffer buffer) {
    }

    /** Reads the fields (app/StringTripleMessage.java's name for it). */
    protected void write(MessageBuffer buffer) {
    }

    @Override
    public boolean equals(Object other) {
        if (!binary) {
            return super.equals(other);
        }
        return this == other
                || (other != null && other.getClass() == getClass() && ((BaseMessage) other).type == type);
    }

    @Override
    public int hashCode() {
        return !binary ? super.hashCode() : getClass().hashCode() * 31 + (type == null ? 0 : type.hashCode());
    }

    @Override
    public String toString() {
        return !binary ? super.toString() : "Message(type=" + type + ")";
    }
}
