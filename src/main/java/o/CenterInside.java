package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class CenterInside extends BitmapTransformation {
    /**
     * These bytes feed the cache key digest, so changing the string changes every cached key.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(read);

    @Override
    protected final Bitmap transform(addTabItem pool, Bitmap toTransform, int outWidth,
                                     int outHeight) {
        return registerAppHandler.write(pool, toTransform, outWidth, outHeight);
    }

    /**
     * The class has no state, so all instances are equal, which matches the constant hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof CenterInside;
    }

    @Override
    public final void read(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final int hashCode() {
        return -670243078;
    }
}
