package o;

/**
 * The base of the container's binary models: a part of a message that is checked, then written to a
 * {@link BinaryBuffer} and read back from one. Subclasses override the three hooks ({@code validate},
 * {@code serialize}, {@code write}, the last reading the fields: o/isTemplateValid.java, o/TemplateExtModel.java); a
 * message that holds models writes each with {@code read(buffer)} and reads it with {@code readFrom(buffer)}
 * (o/PrepareCallback.java). Written from those callers (DEVELOPERS.md step 3).
 */
public abstract class setExtModel {
    /** Checks that the model can be written; throws if not. */
    protected void validate() {
    }

    /** Writes the model's fields. */
    protected abstract BinaryBuffer serialize(BinaryBuffer buffer);

    /** Reads the model's fields back. */
    protected abstract void write(BinaryBuffer buffer);

    /** Checks the model, then writes it. */
    public final BinaryBuffer read(BinaryBuffer buffer) {
        validate();
        return serialize(buffer);
    }

    /** Reads the model from the buffer. */
    public final void readFrom(BinaryBuffer buffer) {
        write(buffer);
    }

    /**
     * Which parts a message that holds models carries (o/PrepareCallback.java's {@code modelFlags}), written as one byte
     * of bits in the order the message writes the parts: ext pages, ext model, tab bar, template check, template id,
     * template version, then whether a fallback message follows.
     */
    public static final class read {
        public boolean hasExtPages;
        public boolean write;
        public boolean hasTabBar;
        public boolean read;
        public boolean hasTemplateId;
        public boolean hasTemplateVersion;
        public boolean hasFallback;

        /** The flags as one byte. */
        public byte read() {
            int bits = 0;
            if (hasExtPages) {
                bits |= 1;
            }
            if (write) {
                bits |= 2;
            }
            if (hasTabBar) {
                bits |= 4;
            }
            if (read) {
                bits |= 8;
            }
            if (hasTemplateId) {
                bits |= 0x10;
            }
            if (hasTemplateVersion) {
                bits |= 0x20;
            }
            if (hasFallback) {
                bits |= 0x40;
            }
            return (byte) bits;
        }

        /** Sets the flags from one byte. */
        public void write(byte bits) {
            hasExtPages = (bits & 1) != 0;
            write = (bits & 2) != 0;
            hasTabBar = (bits & 4) != 0;
            read = (bits & 8) != 0;
            hasTemplateId = (bits & 0x10) != 0;
            hasTemplateVersion = (bits & 0x20) != 0;
            hasFallback = (bits & 0x40) != 0;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof read && ((read) other).read() == read();
        }

        @Override
        public int hashCode() {
            return read();
        }

        @Override
        public String toString() {
            return Integer.toBinaryString(read() & 0xff);
        }
    }
}
