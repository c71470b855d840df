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
}
