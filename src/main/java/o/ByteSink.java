package o;

/**
 * The byte buffer o/TemplateVersion.java (an o.ExtModel) writes its flag byte and helper to and reads them back from:
 * o.ModelBuffer (the extension models' buffer) under that file's names, {@code write(byte)} and {@code read()}.
 */
public class ByteSink extends ModelBuffer {
    public ByteSink() {
        super();
    }

    public ByteSink(byte[] data) {
        super(data);
    }

    public ByteSink write(byte value) {
        writeByte(value);
        return this;
    }

    public byte read() {
        return readByte();
    }

    /** Reads the next bytes into the given array, filling it (o/EncodedBytes.java). */
    public ByteSink setBuffer(byte[] buffer) {
        take(() -> {
            in.readFully(buffer);
            return buffer;
        });
        return this;
    }

    /** Writes the given bytes as they are (o/EncodedBytes.java). */
    public ByteSink writeBytes(byte[] data) {
        put(() -> out.write(data));
        return this;
    }
}
