package core;

import app.StreamBuffer;
import java.math.BigDecimal;

/**
 * The byte buffer of core/AmountMessage.java, written from its calls (DEVELOPERS.md step 3): longs, one-byte values,
 * decimals (their plain text) and texts; a text is written behind a presence flag (the message reads
 * {@code readBoolean()} before each {@code readString()}).
 */
public final class DataBuffer extends StreamBuffer {
    /** A buffer to write a message into. */
    public DataBuffer() {
        this(new byte[0]);
    }

    /** A buffer that reads the given bytes. */
    public DataBuffer(byte[] data) {
        super(data);
    }

    public DataBuffer writeLong(long value) {
        put(() -> out.writeLong(value));
        return this;
    }

    public DataBuffer writeValue(byte value) {
        put(() -> out.writeByte(value));
        return this;
    }

    public DataBuffer writeDecimal(BigDecimal value) {
        return writeText(value == null ? "" : value.toPlainString());
    }

    /** A flag whether the text is there, then the text when it is. */
    public DataBuffer writeString(String value) {
        put(() -> out.writeBoolean(value != null));
        return value != null ? writeText(value) : this;
    }

    private DataBuffer writeText(String value) {
        put(() -> out.writeUTF(value));
        return this;
    }

    public long readLong() {
        return take(in::readLong);
    }

    public byte readValue() {
        return take(in::readByte);
    }

    public BigDecimal readDecimal() {
        String text = readString();
        return text.isEmpty() ? null : new BigDecimal(text);
    }

    public boolean readBoolean() {
        return take(in::readBoolean);
    }

    public String readString() {
        return take(in::readUTF);
    }
}
