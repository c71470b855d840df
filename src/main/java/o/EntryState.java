package o;

/**
 * The state of an online-resource entry (o.ResourceEntry, o/OnlineResourceFetcher.java). Written from its caller (DEVELOPERS.md step 3): the message writes it as one byte ({@code value()}) and reads it
 * back ({@code EntryState.write(byte)}); the tree names none of its values, so it is that byte, one shared instance per byte
 * (the entries compare it with {@code ==}).
 */
public final class EntryState {
    private static final EntryState[] ALL = new EntryState[256];
    private final byte code;

    private EntryState(byte code) {
        this.code = code;
    }

    public static synchronized EntryState write(byte code) {
        int index = code & 0xff;
        if (ALL[index] == null) {
            ALL[index] = new EntryState(code);
        }
        return ALL[index];
    }

    public byte value() {
        return code;
    }

    @Override
    public String toString() {
        return String.valueOf(code & 0xff);
    }
}
