package o;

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
    public final SplashUtils<BitmapDrawable> transcode(SplashUtils<Bitmap> splashUtils, ColorSchemeDecider$DefaultDecider colorSchemeDecider$DefaultDecider) {
        if (splashUtils == null) {
            return null;
        }
        return new setTransparentTitle(this.resources, splashUtils);
    }
}
