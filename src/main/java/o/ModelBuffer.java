package o;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The byte buffer that the binary models write their fields to and read them from (o/TemplateConfigModel.java,
 * o/TemplateConfigExtModel.java and its o.ExtUrl), written from their calls (DEVELOPERS.md step 3): longs, bytes
 * and texts (UTF-8 behind their length, empty for none).
 */
public final class ModelBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private final DataInputStream in;

    /** A buffer to write a model into. */
    public ModelBuffer() {
        this(new byte[0]);
    }

    /** A buffer that reads the given bytes. */
    public ModelBuffer(byte[] data) {
        in = new DataInputStream(new ByteArrayInputStream(data));
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    public ModelBuffer writeLong(long value) {
        try {
            out.writeLong(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public ModelBuffer writeByte(byte value) {
        try {
            out.writeByte(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public ModelBuffer writeString(String value) {
        try {
            out.writeUTF(value == null ? "" : value);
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
}
