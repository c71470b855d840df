package core;

/**
 * The flags byte of core/AmountDetailMessage.java: which of its optional fields follow (a second unit with a limit,
 * a detail, the detail's second text, a title, a name), one bit each in the order the message writes them.
 * Written from that message (DEVELOPERS.md step 3); none is set by default.
 */
public final class FieldFlags {
    private static final int SECONDARY = 1;
    private static final int DETAIL = 1 << 1;
    private static final int DETAIL_EXTRA = 1 << 2;
    private static final int TITLE = 1 << 3;
    private static final int NAME = 1 << 4;

    private final byte value;

    public FieldFlags() {
        this((byte) 0);
    }

    public FieldFlags(byte value) {
        this.value = value;
    }

    public boolean hasSecondary() {
        return (value & SECONDARY) != 0;
    }

    public boolean hasDetail() {
        return (value & DETAIL) != 0;
    }

    public boolean hasDetailExtra() {
        return (value & DETAIL_EXTRA) != 0;
    }

    public boolean hasTitle() {
        return (value & TITLE) != 0;
    }

    public boolean hasName() {
        return (value & NAME) != 0;
    }

    public byte toByte() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldFlags && ((FieldFlags) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return Integer.toBinaryString(value & 0xff);
    }
}
