/*
 * Wraps an ImageReader so each acquired frame carries rebuilt info in which any non-null volatile
 * field replaces the frame's own tag, timestamp, index or matrix.
 */
package o;

import android.graphics.Matrix;
import android.media.ImageReader;

final class ImageReaderCapture extends ImageReaderWrapper {
    volatile FrameTag cachedElevation;
    private volatile Integer cachedIndex;
    private volatile Matrix cachedMatrix;
    private volatile Long cachedTimestamp;

    ImageReaderCapture(ImageReader reader) {
        super(reader);
        this.cachedElevation = null;
        this.cachedTimestamp = null;
        this.cachedIndex = null;
        this.cachedMatrix = null;
    }

    @Override
    public final ImageFrame acquireImage() {
        // Both acquire paths pass through wrap, so overrides apply whichever one a consumer calls.
        return this.wrap(super.acquireImage());
    }

    @Override
    public final ImageFrame acquireNextImage() {
        return this.wrap(super.acquireNextImage());
    }

    // Rebuilds the frame's info, using any overridden value in place of the original one.
    private ImageFrame wrap(ImageFrame frame) {
        ImageFrameInfo info = frame.getInfo();
        FrameTag tag = this.cachedElevation != null ? this.cachedElevation : info.getTag();
        long timestamp = this.cachedTimestamp != null ? this.cachedTimestamp.longValue() : info.getTimestamp();
        // For example, with only cachedIndex set to 2, a frame whose info has index 0 comes out
        // with index 2 and its original tag, timestamp and matrix.
        int index = this.cachedIndex != null ? ((int)this.cachedIndex) : info.getIndex();
        Matrix matrix = this.cachedMatrix != null ? this.cachedMatrix : info.getMatrix();
        SimpleImageFrameInfo newInfo = new SimpleImageFrameInfo(tag, timestamp, index, matrix);
        return new ImageFrameWithInfo(frame, newInfo);
    }
}
