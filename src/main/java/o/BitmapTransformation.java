/*
 * Adapts Glide's Resource-based Transformation to a simpler bitmap-in, bitmap-out hook that
 * subclasses implement. The final transform first validates the target size and resolves
 * Target.SIZE_ORIGINAL to the source bitmap's own size. It then runs the hook with the app's
 * bitmap pool and wraps any new bitmap in a pooled BitmapResource.
 */
package o;

import com.bumptech.glide.load.engine.Resource;
import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    protected abstract Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2);

    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth,
                                          int outHeight) {
        if (Util.isValidDimensions(outWidth, outHeight)) {
            BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
            Bitmap bitmap = resource.get();
            // Integer.MIN_VALUE is Target.SIZE_ORIGINAL, so a 640x480 source asked for MIN_VALUE
            // by 200 is transformed to 640 by 200.
            if (outWidth == Integer.MIN_VALUE) {
                outWidth = bitmap.getWidth();
            }
            if (outHeight == Integer.MIN_VALUE) {
                outHeight = bitmap.getHeight();
            }
            Bitmap transformed = transform(bitmapPool, bitmap, outWidth, outHeight);
            // When the hook returns a bitmap equal to the input, the incoming resource is returned
            // unchanged and no new resource is created.
            return bitmap.equals(transformed) ? resource : (transformed == null ? null : new BitmapResource(transformed, bitmapPool));
        }
        throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }
}
