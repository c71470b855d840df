/*
 * Maps a deferrable surface to a small integer from the class stored on it. MediaCodec or
 * EncoderOutput give 2, PrimaryOutput gives 0, and any other class gives 1. hasResult records
 * whether TypeRegistry has an entry for OrderingFlag.
 */
package app;

import android.media.MediaCodec;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceClassifier {
    public final boolean hasResult = TypeRegistry.get(OrderingFlag.class) != null;

    static int classify(
            DeferrableSurface surface) {
        Class<?> error = surface.MediaSessionCompat$Token;
        if (error == MediaCodec.class || error == EncoderOutput.class) {
            return 2;
        } else if (error == PrimaryOutput.class) {
            return 0;
        } else {
            return 1;
        }
    }
}
