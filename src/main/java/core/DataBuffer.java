package core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

/**
 * The byte buffer of core/AmountMessage.java, written from its calls (DEVELOPERS.md step 3): longs, one-byte values,
 * decimals (their plain text) and texts; a text is written behind a presence flag (the message reads
 * {@code readBoolean()} before each {@code readString()}).
 */
public final class DataBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private final DataInputStream in;

    /** A buffer to write a message into. */
    public DataBuffer() {
        this(new byte[0]);
    }

    /** A buffer that reads the given bytes. */
    public DataBuffer(byte[] data) {
        in = new DataInputStream(new ByteArrayInputStream(data));
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    public DataBuffer writeLong(long value) {
        try {
            out.writeLong(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public DataBuffer writeValue(byte value) {
        try {
            out.writeByte(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public DataBuffer writeDecimal(BigDecimal value) {
        return writeText(value == null ? "" : value.toPlainString());
    }

    /** A flag whether the text is there, then the text when it is. */
    public DataBuffer writeString(String value) {
        try {
            out.writeBoolean(value != null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return value != null ? writeText(value) : this;
    }

    private DataBuffer writeText(String value) {
        try {
            out.writeUTF(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public long readLong() {
        try {
            return in.readLong();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte readValue() {
        try {
            return in.readByte();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public BigDecimal readDecimal() {
        String text = readString();
        return text.isEmpty() ? null : new BigDecimal(text);
    }

    public boolean readBoolean() {
        try {
            return in.readBoolean();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String readString() {
        try {
            return in.readUTF();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
