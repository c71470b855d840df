package o;

import java.util.Objects;

/**
 * An address of o/TemplateConfigExtModel.java (its two URLs), written to a {@link ModelBuffer} as its text and read
 * back ({@code writeTo} / {@code readFrom}); its {@link Flags} say which of the model's addresses follow. Written from
 * that caller (DEVELOPERS.md step 3).
 */
public final class ExtUrl {
    private String url;

    public String getUrl() {
        return url;
    }

    public ModelBuffer writeTo(ModelBuffer buffer) {
        return buffer.writeString(url);
    }

    public void readFrom(ModelBuffer buffer) {
        url = buffer.readString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExtUrl && Objects.equals(url, ((ExtUrl) other).url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }

    @Override
    public String toString() {
        return String.valueOf(url);
    }

    /** The presence flags of a model's two addresses, one bit each in the order the model writes them. */
    public static final class Flags {
        public boolean firstSet;
        public boolean secondSet;

        public byte encode() {
            return (byte) ((firstSet ? 1 : 0) | (secondSet ? 2 : 0));
        }

        public void decode(byte value) {
            firstSet = (value & 1) != 0;
            secondSet = (value & 2) != 0;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Flags && ((Flags) other).encode() == encode();
        }

        @Override
        public int hashCode() {
            return encode();
        }
    }
}
