package core;

/**
 * The unit of an amount in core/AmountDetailMessage.java (its amount's and its limit's), written from that message
 * (DEVELOPERS.md step 3): written as one byte ({@code code()}) and read back ({@code UnitCode.fromCode(byte)}); the
 * tree names none of its values, so it is that byte, one shared instance per byte (the message compares it with
 * {@code ==}).
 */
public final class UnitCode {
    private static final UnitCode[] ALL = new UnitCode[256];
    private final byte code;

    private UnitCode(byte code) {
        this.code = code;
    }

    public static synchronized UnitCode fromCode(byte code) {
        int index = code & 0xff;
        if (ALL[index] == null) {
            ALL[index] = new UnitCode(code);
        }
        return ALL[index];
    }

    public byte code() {
        return code;
    }

    @Override
    public String toString() {
        return String.valueOf(code & 0xff);
    }
}
