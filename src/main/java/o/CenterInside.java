/*
 * Fits a bitmap inside the requested size using Glide's centerInside helper. Every instance equals
 * every other and shares one hash code and one cache key byte string. Glide therefore treats any
 * two instances as the same transformation when caching.
 */
package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public final class CenterInside extends BitmapTransformation {
    /**
     * The class name is encoded with Key.CHARSET, so changing these bytes changes every disk cache
     * key that includes this transformation.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(Key.CHARSET);

    @Override
    protected final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
                                     int outHeight) {
        return TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof CenterInside;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final int hashCode() {
        return -670243078;
    }
}
