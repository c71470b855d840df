package app;

/**
 * One of the two options of a dual-option message (app/DualOptionMessage.java). Written from its callers (DEVELOPERS.md step 3): the message writes it as one byte ({@code toByte()}) and reads it
 * back ({@code OptionValue.fromByte(byte)}); the tree names none of its values, so it is that byte, one shared instance per byte
 * (the messages compare it with {@code ==}).
 */
public final class OptionValue {
    private static final OptionValue[] ALL = new OptionValue[256];
    private final byte code;

    private OptionValue(byte code) {
        this.code = code;
    }

    public static synchronized OptionValue fromByte(byte code) {
        int index = code & 0xff;
        if (ALL[index] == null) {
            ALL[index] = new OptionValue(code);
        }
        return ALL[index];
    }

    public byte toByte() {
        return code;
    }

    @Override
    public String toString() {
        return String.valueOf(code & 0xff);
    }
}
