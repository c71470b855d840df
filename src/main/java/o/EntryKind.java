package o;

/**
 * The kind of an online-resource entry (o.ResourceEntry, o/OnlineResourceFetcher.java). Written from its caller (DEVELOPERS.md step 3): the message writes it as one byte ({@code write()}) and reads it
 * back ({@code EntryKind.fromValue(byte)}); the tree names none of its values, so it is that byte, one shared instance per byte
 * (the entries compare it with {@code ==}).
 */
public final class EntryKind {
    private static final EntryKind[] ALL = new EntryKind[256];
    private final byte code;

    private EntryKind(byte code) {
        this.code = code;
    }

    public static synchronized EntryKind fromValue(byte code) {
        int index = code & 0xff;
        if (ALL[index] == null) {
            ALL[index] = new EntryKind(code);
        }
        return ALL[index];
    }

    public byte write() {
        return code;
    }

    @Override
    public String toString() {
        return String.valueOf(code & 0xff);
    }
}
