package o;

import android.graphics.Bitmap;

import java.io.IOException;

public final class createApp implements getTarget<ViewSpecProvider> {
    private final addTabItem MediaBrowserCompat$CustomActionResultReceiver;

    public createApp(addTabItem bitmapPool) {
        this.MediaBrowserCompat$CustomActionResultReceiver = bitmapPool;
    }

    @Override // o.getTarget
    public final boolean read(ViewSpecProvider viewSpecProvider, ColorSchemeDecider$DefaultDecider option) throws IOException {
        return true;
    }

    @Override // o.getTarget
    public final SplashUtils IconCompatParcelizer(ViewSpecProvider viewSpecProvider, int width, int height, ColorSchemeDecider$DefaultDecider option) throws IOException {
        Bitmap bitmap = viewSpecProvider.MediaMetadataCompat();
        if (bitmap == null) {
            return null;
        }
        return new isDisplay(bitmap, this.MediaBrowserCompat$CustomActionResultReceiver);
    }
}
