/*
 * Two preferences for bitmap pixel format, with a default.
 */
package o;

public enum ViewUtils {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    /**
     * An alias for PREFER_ARGB_8888, not a third constant, so DEFAULT == PREFER_ARGB_8888 holds.
     */
    public static final ViewUtils DEFAULT = PREFER_ARGB_8888;
}
