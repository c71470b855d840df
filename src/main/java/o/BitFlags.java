package o;

/**
 * Reads single flags out of the flag byte that the messages and settings carry.
 */
public final class BitFlags {
    private BitFlags() {
    }

    /**
     * Whether the bit of mask is set in value.
     */
    public static boolean isSet(int value, int mask) {
        return (value & mask) != 0;
    }
}
