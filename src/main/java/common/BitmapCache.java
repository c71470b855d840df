package common;

import android.graphics.Bitmap;

import app.ImageResources;

/** A menu item's picture decoded from its image data, as the menu's view rows decode it (app/MenuItemHolder.kt). */
public final class BitmapCache {
    private BitmapCache() {
    }

    public static Bitmap load(String data) {
        return ImageResources.decodeBitmap(data);
    }
}
