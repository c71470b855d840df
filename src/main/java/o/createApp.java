/*
 * Acts as a Glide ResourceDecoder that turns a ViewSpecProvider into a Bitmap resource. It takes
 * the bitmap the provider already holds and wraps it with the shared BitmapPool instead of
 * decoding bytes.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import android.graphics.Bitmap;

import java.io.IOException;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class createApp implements ResourceDecoder<ViewSpecProvider, Bitmap> {
    /**
     * Handed to each BitmapResource so Glide can return the bitmap to this pool when the resource
     * is recycled.
     */
    private final BitmapPool MediaBrowserCompat$CustomActionResultReceiver;

    public createApp(BitmapPool bitmapPool) {
        this.MediaBrowserCompat$CustomActionResultReceiver = bitmapPool;
    }

    @Override // ResourceDecoder
    public final boolean handles(ViewSpecProvider viewSpecProvider, Options option) throws IOException {
        // Returning true for every input and option makes Glide pick this decoder for any
        // ViewSpecProvider.
        return true;
    }

    @Override // ResourceDecoder
    public final Resource decode(ViewSpecProvider viewSpecProvider, int width, int height, Options option) throws IOException {
        // The requested width and height are ignored, so the bitmap is used at its own size.
        Bitmap bitmap = viewSpecProvider.getBitmap();
        if (bitmap == null) {
            // A null result tells Glide this decoder produced nothing for the input.
            return null;
        }
        return BitmapResource.obtain(bitmap, this.MediaBrowserCompat$CustomActionResultReceiver);
    }
}
