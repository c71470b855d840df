package o;

import app.StreamBuffer;

/**
 * The byte buffer o/TemplateVersion.java (an o.ExtModel) writes its flag byte and helper to and reads them back from,
 * under its names ({@code write(byte)}, {@code read()}): app.StreamBuffer's streams.
 */
public class ByteSink extends StreamBuffer {
    /** A buffer to write into. */
    public ByteSink() {
        this(new byte[0]);
    }

    /** A buffer that reads the given bytes. */
    public ByteSink(byte[] data) {
        super(data);
    }

    public ByteSink write(byte value) {
        put(() -> out.writeByte(value));
        return this;
    }

    public byte read() {
        return take(in::readByte);
    }
}
