package core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The byte buffer that core's binary messages write their fields to and read them from (core/ValueMessage.java,
 * core/PageStateMessage.java), written from their calls (DEVELOPERS.md step 3): bytes, texts (UTF-8 behind their
 * length, empty for none), ids (a long), sequence numbers (an int) and values (texts).
 */
public final class MessageBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private final DataInputStream in;

    /** A buffer to write a message into. */
    public MessageBuffer() {
        this(new byte[0]);
    }

    /** A buffer that reads the given bytes. */
    public MessageBuffer(byte[] data) {
        in = new DataInputStream(new ByteArrayInputStream(data));
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    public MessageBuffer writeByte(byte value) {
        try {
            out.writeByte(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public MessageBuffer writeString(String value) {
        try {
            out.writeUTF(value == null ? "" : value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public MessageBuffer writeId(long id) {
        try {
            out.writeLong(id);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public MessageBuffer writeSequence(int sequence) {
        try {
            out.writeInt(sequence);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public MessageBuffer writeValue(String value) {
        return writeString(value);
    }

    public byte readByte() {
        try {
            return in.readByte();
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

    public long readId() {
        try {
            return in.readLong();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int readSequence() {
        try {
            return in.readInt();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String readValue() {
        return readString();
    }

    public boolean hasRemaining() {
        try {
            return in.available() > 0;
        } catch (IOException e) {
            return false;
        }
    }
}
