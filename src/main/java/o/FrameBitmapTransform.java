/*
 * Adapts a Bitmap transformation so it can run on animated GIF drawables. The first frame is
 * wrapped as a pooled bitmap resource and passed to the delegate, and the result is stored on the
 * drawable as its frame transformation. The incoming resource itself is returned. Equality,
 * hashing and cache keys come entirely from the delegate, so two wrappers of equal delegates count
 * as the same transformation.
 */
package o;

import com.bumptech.glide.load.engine.Resource;
import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class FrameBitmapTransform implements Transformation<GifDrawable> {
    private final Transformation<Bitmap> delegate;

    /**
     * Null is rejected at construction so every later call can use the delegate without checks.
     */
    public FrameBitmapTransform(Transformation<Bitmap> transform) {
        if (transform != null) {
            this.delegate = transform;
            return;
        }
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public final Resource<GifDrawable> transform(Context context, Resource<GifDrawable> splashUtils, int i, int i2) {
        GifDrawable image = splashUtils.get();
        BitmapPool bitmapStore = Glide.get(context).getBitmapPool();
        Resource<Bitmap> frameResource = new BitmapResource(image.getFirstFrame(), bitmapStore);
        Resource<Bitmap> transformed = this.delegate.transform(context, frameResource, i, i2);
        // The temporary frame resource is recycled only when the delegate produced a new resource;
        // if it returned the same one, that bitmap is still in use.
        if (!frameResource.equals(transformed)) {
            frameResource.recycle();
        }
        image.setFrameTransformation(this.delegate, transformed.get());
        return splashUtils;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FrameBitmapTransform) {
            return this.delegate.equals(((FrameBitmapTransform) obj).delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.delegate.updateDiskCacheKey(messageDigest);
    }
}
