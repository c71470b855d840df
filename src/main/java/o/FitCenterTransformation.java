/*
 * Glide bitmap transformation that scales an image to fit within the requested width and height
 * while keeping its aspect ratio, by delegating to TransformationUtils.fitCenter. Every instance
 * is equal to every other, with one shared hash code and disk cache key, so Glide treats all of
 * them as one transformation when caching.
 */
package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public final class FitCenterTransformation extends BitmapTransformation {
    /**
     * Key bytes are built once with the charset inherited from Glide's key type, so the digest
     * input is the same on every run.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(FitCenterTransformation.CHARSET);

    @Override // BitmapTransformation
    protected final Bitmap transform(BitmapPool item, Bitmap bitmap, int width, int height) {
        return TransformationUtils.fitCenter(item, bitmap, width, height);
    }

    public final boolean equals(Object other) {
        return other instanceof FitCenterTransformation;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    public final int hashCode() {
        // This is a fixed constant, which keeps hashCode consistent with an equals that ignores
        // instance state.
        return 1572326941;
    }
}
