package o;

import com.bumptech.glide.load.engine.Resource;
import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

/**
 * Base for Glide bitmap transformations. Integer.MIN_VALUE (Target.SIZE_ORIGINAL) is replaced by
 * the bitmap's own width or height before transform runs.
 */
public abstract class BitmapTransformation implements setLight<Bitmap> {
    protected abstract Bitmap transform(addTabItem bitmapPool, Bitmap bitmap, int i, int i2);

    @Override
    public final Resource<Bitmap> read(Context context, Resource<Bitmap> resource, int outWidth,
                                          int outHeight) {
        // Per the message, other sizes of zero or below are rejected and throw.
        if (generateEmptyTopDrawable.MediaBrowserCompat$CustomActionResultReceiver(outWidth, outHeight)) {
            addTabItem bitmapPool = Glide.get(context).bitmapPool;
            Bitmap bitmap = resource.get();
            if (outWidth == Integer.MIN_VALUE) {
                outWidth = bitmap.getWidth();
            }
            if (outHeight == Integer.MIN_VALUE) {
                outHeight = bitmap.getHeight();
            }
            Bitmap transformed = transform(bitmapPool, bitmap, outWidth, outHeight);
            // The same bitmap keeps the original resource. A new bitmap is wrapped together with
            // the pool, and null gives null.
            return bitmap.equals(transformed) ? resource : (transformed == null ? null : new isDisplay(transformed, bitmapPool));
        }
        throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }
}
