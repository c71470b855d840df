package o;

import app.StreamBuffer;

/**
 * The byte buffer that the binary models write their fields to and read them from (o/TemplateConfigModel.java,
 * o/TemplateConfigExtModel.java and its o.ExtUrl), written from their calls (DEVELOPERS.md step 3): longs, bytes
 * and texts (UTF-8 behind their length, empty for none).
 */
public class ModelBuffer extends StreamBuffer {
    /** A buffer to write a model into. */
    public ModelBuffer() {
        this(new byte[0]);
    }

    /** A buffer that reads the given bytes. */
    public ModelBuffer(byte[] data) {
        super(data);
    }

    public ModelBuffer writeLong(long value) {
        put(() -> out.writeLong(value));
        return this;
    }

    public ModelBuffer writeByte(byte value) {
        put(() -> out.writeByte(value));
        return this;
    }

    public ModelBuffer writeString(String value) {
        put(() -> out.writeUTF(value == null ? "" : value));
        return this;
    }

    public long readLong() {
        return take(in::readLong);
    }

    public byte readByte() {
        return take(in::readByte);
    }

    public String readString() {
        return take(in::readUTF);
    }
}
