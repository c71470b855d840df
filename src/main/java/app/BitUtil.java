package app;

/** Bit tests (written from app.FlagSet, which unpacks its flags from a byte: isSet(b, 1), isSet(b, 2), isSet(b, 4)). */
public final class BitUtil {
    private BitUtil() {
    }

    public static boolean isSet(int value, int mask) {
        return (value & mask) == mask;
    }
}
