package app;

import java.math.BigDecimal;

/**
 * The byte buffer that the binary messages (app.BaseMessage, app.Message) write their fields to and read them from.
 * Written from their calls (DEVELOPERS.md step 3): single bytes, flags, texts (UTF-8 behind their length) and decimals
 * (as their plain text), counts; each message names the same calls its own way (writeString / putString / writeText /
 * read(text), readString / getString / readText / readStringValue), so these are one format under several names.
 */
public class MessageBuffer extends StreamBuffer {
    /** A buffer to write a message into. */
    public MessageBuffer() {
        this(new byte[0]);
    }

    /** A buffer that reads the given bytes. */
    public MessageBuffer(byte[] data) {
        super(data);
    }

    public MessageBuffer write(byte value) {
        put(() -> out.writeByte(value));
        return this;
    }

    public MessageBuffer writeByte(byte value) {
        return write(value);
    }

    public MessageBuffer writeBoolean(boolean value) {
        return write((byte) (value ? 1 : 0));
    }

    public MessageBuffer writeString(String value) {
        put(() -> out.writeUTF(value == null ? "" : value));
        return this;
    }

    /** A flag whether the text is there, then the text when it is. */
    public MessageBuffer writeOptionalString(String value) {
        writeBoolean(value != null);
        return value != null ? writeString(value) : this;
    }

    public MessageBuffer writeText(String value) {
        return writeString(value);
    }

    public MessageBuffer putString(String value) {
        return writeString(value);
    }

    /** Writes the text (the name app/StringTripleMessage.java calls it by). */
    public MessageBuffer read(String value) {
        return writeString(value);
    }

    public MessageBuffer writeDecimal(BigDecimal value) {
        return writeString(value == null ? null : value.toPlainString());
    }

    public byte read() {
        return take(in::readByte);
    }

    public byte readByte() {
        return read();
    }

    public boolean readBoolean() {
        return read() != 0;
    }

    public String readString() {
        return take(in::readUTF);
    }

    public String readStringValue() {
        return readString();
    }

    public String readText() {
        return readString();
    }

    public String getString() {
        return readString();
    }

    public BigDecimal readDecimal() {
        String text = readString();
        return text.isEmpty() ? null : new BigDecimal(text);
    }

    /** Reads a decimal (o/OnlineResourceFetcher.java's name for it). */
    public BigDecimal write() {
        return readDecimal();
    }

    public String readValue() {
        return readString();
    }

    public short readShort() {
        return take(in::readShort);
    }

    public boolean hasValue() {
        return hasRemaining();
    }
}
