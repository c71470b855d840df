/*
 * Bitmap pool contract keyed by width, height and config, with lookup, store, key descriptions and
 * a per-bitmap size.
 */
package o;

import android.graphics.Bitmap;

interface BitmapCache {
    Bitmap get(int i, int i2, Bitmap.Config config);

    Bitmap obtain();

    void put(Bitmap bitmap);

    String describe(int i, int i2, Bitmap.Config config);

    String describe(Bitmap bitmap);

    int getSize(Bitmap bitmap);
}
