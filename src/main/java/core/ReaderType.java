package core;

/**
 * The reader type of core/AmountMessage.java, written as one byte (value()) and read back with fromValue(b). No
 * file names a value: each type is the byte it is written as, one shared instance per byte.
 */
public final class ReaderType {
    private static final ReaderType[] TYPES = new ReaderType[256];

    private final byte value;

    private ReaderType(byte value) {
        this.value = value;
    }

    public static synchronized ReaderType fromValue(byte value) {
        ReaderType type = TYPES[value & 0xFF];
        if (type == null) {
            type = new ReaderType(value);
            TYPES[value & 0xFF] = type;
        }
        return type;
    }

    public byte value() {
        return value;
    }

    @Override
    public String toString() {
        return "ReaderType(" + (value & 0xFF) + ")";
    }
}
