/*
 * Applies a bitmap transformation to a Drawable. It first turns the drawable into a bitmap
 * resource through getDivider, then runs the wrapped transformation on it. Any new bitmap is
 * wrapped back as a drawable using the context's resources. Equality, hash code and disk cache key
 * all come from the wrapped transformation, so the isRequired flag plays no part in caching.
 */
package o;

import com.bumptech.glide.load.engine.Resource;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public final class DrawableTransformation implements setLight<Drawable> {
    private final setLight<Bitmap> bitmapTransformation;
    private final boolean isRequired;

    public DrawableTransformation(setLight<Bitmap> transform, boolean isRequired) {
        this.bitmapTransformation = transform;
        this.isRequired = isRequired;
    }

    @Override
    public final Resource<Drawable> read(Context context, Resource<Drawable> resource, int outWidth,
                                            int outHeight) {
        addTabItem bitmapPool = Glide.get(context).bitmapPool;
        Drawable drawable = resource.get();
        Resource<Bitmap> result = getDivider.RemoteActionCompatParcelizer(bitmapPool, drawable, outWidth, outHeight);
        // A drawable that cannot become a bitmap is an error only when isRequired is set, and
        // otherwise the input is returned untransformed.
        if (result == null) {
            if (this.isRequired) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
            return resource;
        }
        Resource<Bitmap> transformed = this.bitmapTransformation.read(context, result, outWidth, outHeight);
        // When the transformation left the bitmap unchanged, RemoteActionCompatParcelizer is
        // called on the intermediate resource and the original drawable resource is returned
        // instead of a new wrapper.
        if (transformed.equals(result)) {
            transformed.RemoteActionCompatParcelizer();
            return resource;
        }
        Resources resources = context.getResources();
        if (transformed == null) {
            return null;
        }
        return (Resource<Drawable>) (Resource) new setTransparentTitle(resources, transformed);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DrawableTransformation) {
            DrawableTransformation that = (DrawableTransformation) o;
            return this.bitmapTransformation.equals(that.bitmapTransformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.bitmapTransformation.hashCode();
    }

    @Override
    public final void read(MessageDigest messageDigest) {
        this.bitmapTransformation.read(messageDigest);
    }
}
