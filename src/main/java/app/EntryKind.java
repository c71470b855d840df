package app;

/**
 * An entry's kind (app.BaseEntry's: app/DefaultEntry.java, app/NameDecoder.java) and the kind field of an amount entry
 * (app/AmountEntry.java: written as one byte, {@code getCode()}, read back with {@code fromCode(byte)}). The tree shows no
 * byte for any kind: a kind's code is its ordinal.
 */
public enum EntryKind {
    DEFAULT,
    DECODER;

    public byte getCode() {
        return (byte) ordinal();
    }

    /** The kind written as this byte; none (null) for a byte no kind has. */
    public static EntryKind fromCode(byte code) {
        for (EntryKind kind : values()) {
            if (kind.getCode() == code) {
                return kind;
            }
        }
        return null;
    }
}
