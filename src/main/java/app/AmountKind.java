package app;

/**
 * The kind of an amount in an amount-state message (app/AmountStateMessage.java). Written from its callers (DEVELOPERS.md step 3): the message writes it as one byte ({@code toByte()}) and reads it
 * back ({@code AmountKind.fromByte(byte)}); the tree names none of its values, so it is that byte, one shared instance per byte
 * (the messages compare it with {@code ==}).
 */
public final class AmountKind {
    private static final AmountKind[] ALL = new AmountKind[256];
    private final byte code;

    private AmountKind(byte code) {
        this.code = code;
    }

    public static synchronized AmountKind fromByte(byte code) {
        int index = code & 0xff;
        if (ALL[index] == null) {
            ALL[index] = new AmountKind(code);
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
