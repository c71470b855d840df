package app;

/**
 * The flag byte of an amount message (app/AmountMessage.java's {@code extraMap}): written as its byte
 * ({@code getValue()}), read back from it ({@code new ExtraFlags(byte)}), its one named flag set through
 * {@code setExtraFlag} ({@code setFlag}). Written from that caller (DEVELOPERS.md step 3); the flag is the first bit,
 * as o.BitFlags reads a message's first flag with the mask 1.
 */
public final class ExtraFlags {
    private byte value;

    public ExtraFlags() {
        this((byte) 0);
    }

    public ExtraFlags(byte value) {
        this.value = value;
    }

    public void setFlag(boolean on) {
        value = (byte) (on ? value | 1 : value & ~1);
    }

    public byte getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value & 0xff);
    }
}
