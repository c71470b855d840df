package o;

/** A position (ui-geometry {@code Offset}, two floats packed: x high, y low), boxed; the statics read a packed one. */
public final class isComputingLayout {
    public final long MediaBrowserCompat$CustomActionResultReceiver;

    private isComputingLayout(long packed) {
        MediaBrowserCompat$CustomActionResultReceiver = packed;
    }

    /** {@code Offset.constructor-impl}: the packed value itself. */
    public static long write(long packed) {
        return packed;
    }

    /** {@code Offset.box-impl}. */
    public static isComputingLayout IconCompatParcelizer(long packed) {
        return new isComputingLayout(packed);
    }

    /** x. */
    public static float MediaBrowserCompat$SearchResultReceiver(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** y. */
    public static float MediaBrowserCompat$MediaItem(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
