package o;

/** A size in pixels (ui-unit {@code IntSize}, packed: width high, height low), boxed; the statics read a packed one. */
public final class writeObject {
    public final long MediaBrowserCompat$CustomActionResultReceiver;

    private writeObject(long packed) {
        MediaBrowserCompat$CustomActionResultReceiver = packed;
    }

    /** {@code IntSize.box-impl}. */
    public static writeObject IconCompatParcelizer(long packed) {
        return new writeObject(packed);
    }

    /** The width. */
    public static int write(long packed) {
        return (int) (packed >> 32);
    }

    /** The height. */
    public static int RemoteActionCompatParcelizer(long packed) {
        return (int) packed;
    }
}
