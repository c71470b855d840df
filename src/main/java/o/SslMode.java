package o;

/**
 * The SSL option of a decimal-range message (o/DecimalRangeMessage.java's {@code forceSsl}), as app.SslOption is for
 * the amount message. Written from its caller (DEVELOPERS.md step 3): the message writes it as one byte
 * ({@code getCode()}) and reads it back ({@code SslMode.fromCode(byte)}); the tree names none of its values, so it is
 * that byte, one shared instance per byte.
 */
public final class SslMode {
    private static final SslMode[] ALL = new SslMode[256];
    private final byte code;

    private SslMode(byte code) {
        this.code = code;
    }

    public static synchronized SslMode fromCode(byte code) {
        int index = code & 0xff;
        if (ALL[index] == null) {
            ALL[index] = new SslMode(code);
        }
        return ALL[index];
    }

    public byte getCode() {
        return code;
    }

    @Override
    public String toString() {
        return String.valueOf(code & 0xff);
    }
}
