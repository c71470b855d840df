/*
 * Holds one long default, read once from PackedLong.Companion when the class loads and returned
 * unchanged afterwards.
 */
package o;

public final class Constants {
    private static final long DEFAULT_VALUE;

    public static final long getDefaultValue() {
        return DEFAULT_VALUE;
    }

    static {
        PackedLong.Companion companion = PackedLong.Companion;
        DEFAULT_VALUE = companion.defaultValue();
    }
}
