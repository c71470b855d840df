/*
 * Wraps an image frame with a fixed reported size, a replacement frame info and a crop rectangle
 * that is kept inside that size. The size comes from the given Size or, when that is null, from
 * the wrapped frame. write returns the stored crop or the full frame bounds, and setCropRect clips
 * a new rectangle before storing it under the same lock.
 */
package o;

import android.graphics.Rect;
import android.util.Size;

public final class CropSurface extends ForwardingImageFrame {
    private final ImageFrameInfo resolution;
    private Rect cropRect;
    private final int width;
    private final int height;
    private final Object lock = new Object();

    /**
     * Passing a null Size makes the frame keep the wrapped frame's own width and height.
     */
    CropSurface(ImageFrame state, ImageFrameInfo size) {
        this(state, null, size);
    }

    public CropSurface(ImageFrame state, Size size, ImageFrameInfo resolution) {
        super(state);
        if (size == null) {
            width = super.getWidth();
            height = super.getHeight();
        } else {
            width = size.getWidth();
            height = size.getHeight();
        }
        this.resolution = resolution;
    }

    @Override
    public Rect write() {
        synchronized (lock) {
            // With no crop set, the full frame is reported, e.g. a 640x480 frame gives
            // (0,0,640,480); a copy is always returned so callers cannot change the stored
            // rectangle.
            if (cropRect == null) {
                return new Rect(0, 0, width, height);
            }
            return new Rect(cropRect);
        }
    }

    @Override
    public void setCropRect(Rect rect) {
        if (rect != null) {
            Rect rect2 = new Rect(rect);
            // intersect clips rect2 in place; a rectangle wholly outside the frame, such as
            // (700,0,800,10) on a 640-wide frame, has no overlap and is stored empty. A null rect
            // skips this and clears the crop.
            if (!rect2.intersect(0, 0, width, height)) {
                rect2.setEmpty();
            }
            rect = rect2;
        }
        synchronized (lock) {
            cropRect = rect;
        }
    }

    @Override // o.ForwardingImageFrame
    public int getHeight() {
        return height;
    }

    @Override // o.ForwardingImageFrame
    public int getWidth() {
        return width;
    }

    @Override // o.ForwardingImageFrame
    public ImageFrameInfo read() {
        return resolution;
    }
}
