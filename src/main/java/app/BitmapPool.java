/*
 * Contract for a pool of reusable bitmaps looked up by width, height and config, with calls to
 * trim or clear what it holds.
 */
package app;

import android.graphics.Bitmap;

public interface BitmapPool {
    void put(Bitmap bitmap);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void trimMemory(int level);

    Bitmap get(int width, int height, Bitmap.Config config);

    void clearMemory();
}
