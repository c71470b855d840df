/*
 * Converts a Glide Bitmap resource into a BitmapDrawable resource by calling
 * LazyBitmapDrawableResource.obtain with the Resources given at construction.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class createPage implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public createPage(Resources resources) {
        // Resources is checked for null once here, so transcode can use the field without checking
        // it.
        if (resources == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            this.resources = (Resources) resources;
        }
    }

    @Override
    public final Resource<BitmapDrawable> transcode(Resource<Bitmap> splashUtils, Options colorSchemeDecider$DefaultDecider) {
        // A null input resource gives a null result and is never passed on to obtain.
        if (splashUtils == null) {
            return null;
        }
        return LazyBitmapDrawableResource.obtain(this.resources, splashUtils);
    }
}
