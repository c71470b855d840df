package o;

/**
 * The SSL option of a fallback-listener message (o/OnlineResourceFetcher$FallbackListener.java's {@code forceUseSsl}),
 * as app.SslOption is for the amount message. Written from its caller (DEVELOPERS.md step 3): the message writes it as
 * one byte ({@code getCode()}) and reads it back ({@code CodedOption.fromCode(byte)}); the tree names none of its
 * values, so it is that byte, one shared instance per byte.
 */
public final class CodedOption {
    private static final CodedOption[] ALL = new CodedOption[256];
    private final byte code;

    private CodedOption(byte code) {
        this.code = code;
    }

    public static synchronized CodedOption fromCode(byte code) {
        int index = code & 0xff;
        if (ALL[index] == null) {
            ALL[index] = new CodedOption(code);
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
