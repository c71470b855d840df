package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import android.graphics.Bitmap;

import java.io.IOException;

public final class createApp implements getTarget<ViewSpecProvider> {
    private final addTabItem MediaBrowserCompat$CustomActionResultReceiver;

    public createApp(addTabItem bitmapPool) {
        this.MediaBrowserCompat$CustomActionResultReceiver = bitmapPool;
    }

    @Override // o.getTarget
    public final boolean read(ViewSpecProvider viewSpecProvider, Options option) throws IOException {
        return true;
    }

    @Override // o.getTarget
    public final Resource IconCompatParcelizer(ViewSpecProvider viewSpecProvider, int width, int height, Options option) throws IOException {
        Bitmap bitmap = viewSpecProvider.MediaMetadataCompat();
        if (bitmap == null) {
            return null;
        }
        return new isDisplay(bitmap, this.MediaBrowserCompat$CustomActionResultReceiver);
    }
}
