package o;

/** A rectangle (ui-geometry {@code Rect}): left and top in {@code MediaBrowserCompat$CustomActionResultReceiver} and {@code IconCompatParcelizer}. */
public final class isAccessibilityEnabled {
    public final float MediaBrowserCompat$CustomActionResultReceiver;
    public final float IconCompatParcelizer;
    public final float right;
    public final float bottom;

    isAccessibilityEnabled(float left, float top, float right, float bottom) {
        MediaBrowserCompat$CustomActionResultReceiver = left;
        IconCompatParcelizer = top;
        this.right = right;
        this.bottom = bottom;
    }
}
