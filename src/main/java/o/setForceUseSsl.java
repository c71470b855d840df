package o;

/**
 * The currency option of the container's payment messages (o/takeRenderCallback.java's {@code sslMode}, which
 * o/AutoCallback.java sets from the request's currency), as o.CodedOption is for the fallback-listener message.
 * Written from its callers (DEVELOPERS.md step 3): a message writes it as one byte ({@code value()}) and reads it back
 * ({@code fromValue(byte)}); the tree names none of its values, so it is that byte, one shared instance per byte (the
 * messages compare it with {@code ==}).
 */
public final class setForceUseSsl {
    private static final setForceUseSsl[] ALL = new setForceUseSsl[256];
    private final byte code;

    private setForceUseSsl(byte code) {
        this.code = code;
    }

    public static synchronized setForceUseSsl fromValue(byte code) {
        int index = code & 0xff;
        if (ALL[index] == null) {
            ALL[index] = new setForceUseSsl(code);
        }
        return ALL[index];
    }

    /**
     * The option for a currency's code (o/AutoCallback.java, o/RemoteCallService.kt): its place among app.CurrencyCode's
     * currencies, the tree's one list of them (a choice: no file shows the byte a currency is sent as).
     */
    public static setForceUseSsl fromCode(String currency) {
        return fromValue((byte) app.CurrencyCode.fromCode(currency).ordinal());
    }

    public static setForceUseSsl RemoteActionCompatParcelizer(String currency) {
        return fromCode(currency);
    }

    public byte value() {
        return code;
    }

    @Override
    public String toString() {
        return String.valueOf(code & 0xff);
    }
}
