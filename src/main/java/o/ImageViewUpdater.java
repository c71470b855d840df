package o;

import android.widget.ImageView;

/**
 * Refreshes an image view: o.ProcessLock (a Runnable posted with the view) calls refresh(view).
 * Written from that caller; refreshing is taken as redrawing the view.
 */
public final class ImageViewUpdater {
    private ImageViewUpdater() {
    }

    public static void refresh(ImageView imageView) {
        imageView.invalidate();
    }
}
