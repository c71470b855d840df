package app;

/**
 * The SSL option of an amount message (app/AmountMessage.java's {@code forceSsl}). Written from its callers (DEVELOPERS.md step 3): the message writes it as one byte ({@code getCode()}) and reads it
 * back ({@code SslOption.fromCode(byte)}); the tree names none of its values, so it is that byte, one shared instance per byte
 * (the messages compare it with {@code ==}).
 */
public final class SslOption {
    private static final SslOption[] ALL = new SslOption[256];
    private final byte code;

    private SslOption(byte code) {
        this.code = code;
    }

    public static synchronized SslOption fromCode(byte code) {
        int index = code & 0xff;
        if (ALL[index] == null) {
            ALL[index] = new SslOption(code);
        }
        return ALL[index];
    }

    /** The option of a code read as an unsigned byte (app/SslAmountMessage.java reads {@code buffer.read() & 0xff}). */
    public static SslOption fromCode(int code) {
        return fromCode((byte) code);
    }

    public byte getCode() {
        return code;
    }

    @Override
    public String toString() {
        return String.valueOf(code & 0xff);
    }
}
