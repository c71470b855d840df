package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class createPage implements createPageContext<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public createPage(Resources resources) {
        if (resources == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            this.resources = (Resources) resources;
        }
    }

    @Override
    public final Resource<BitmapDrawable> transcode(Resource<Bitmap> splashUtils, Options colorSchemeDecider$DefaultDecider) {
        if (splashUtils == null) {
            return null;
        }
        return new setTransparentTitle(this.resources, splashUtils);
    }
}
