package core;

import java.math.BigDecimal;

import app.StreamBuffer;

/**
 * The byte buffer that core's binary messages write their fields to and read them from (core/ValueMessage.java,
 * core/PageStateMessage.java), written from their calls (DEVELOPERS.md step 3): bytes, texts (UTF-8 behind their
 * length, empty for none), ids (a long), sequence numbers (an int) and values (texts).
 */
public final class MessageBuffer extends StreamBuffer {
    /** A buffer to write a message into. */
    public MessageBuffer() {
        this(new byte[0]);
    }

    /** A buffer that reads the given bytes. */
    public MessageBuffer(byte[] data) {
        super(data);
    }

    public MessageBuffer writeByte(byte value) {
        put(() -> out.writeByte(value));
        return this;
    }

    public MessageBuffer writeString(String value) {
        put(() -> out.writeUTF(value == null ? "" : value));
        return this;
    }

    public MessageBuffer writeId(long id) {
        put(() -> out.writeLong(id));
        return this;
    }

    public MessageBuffer writeSequence(int sequence) {
        put(() -> out.writeInt(sequence));
        return this;
    }

    public MessageBuffer writeValue(String value) {
        return writeString(value);
    }

    /** A long (core/AmountDetailMessage.java's timestamp). */
    public MessageBuffer writeLong(long value) {
        put(() -> out.writeLong(value));
        return this;
    }

    /** A decimal as its plain text, empty for none (core/AmountDetailMessage.java's amounts). */
    public MessageBuffer writeDecimal(BigDecimal value) {
        return writeString(value == null ? null : value.toPlainString());
    }

    public long readLong() {
        return take(in::readLong);
    }

    public BigDecimal readDecimal() {
        String text = readString();
        return text.isEmpty() ? null : new BigDecimal(text);
    }

    public byte readByte() {
        return take(in::readByte);
    }

    public String readString() {
        return take(in::readUTF);
    }

    public long readId() {
        return take(in::readLong);
    }

    public int readSequence() {
        return take(in::readInt);
    }

    public String readValue() {
        return readString();
    }

}
