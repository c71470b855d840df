package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends setDisableOnInit {
    /**
     * These bytes feed the Glide cache key. Changing the string invalidates previously cached
     * results of this transformation.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(FitCenterTransformation.read);

    @Override // o.setDisableOnInit
    protected final Bitmap MediaBrowserCompat$CustomActionResultReceiver(addTabItem item, Bitmap bitmap, int width, int height) {
        return registerAppHandler.MediaBrowserCompat$CustomActionResultReceiver(item, bitmap, width, height);
    }

    public final boolean equals(Object other) {
        // All instances are interchangeable because the transformation has no parameters.
        return other instanceof FitCenterTransformation;
    }

    @Override
    public final void read(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    public final int hashCode() {
        // This must stay constant to remain consistent with equals, which treats every instance as
        // equal.
        return 1572326941;
    }
}
