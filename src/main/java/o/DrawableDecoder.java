/*
 * Decodes a source that is already a Drawable by wrapping it in a DrawableHolder, ignoring the
 * requested width, height and options.
 */
package o;

import android.graphics.drawable.Drawable;

import java.io.IOException;

public final class DrawableDecoder implements SourceDecoder {
    @Override
    public final DecodedResource decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
        Drawable drawable = (Drawable) obj;
        // A null source yields null rather than a holder.
        return drawable != null ? new DrawableHolder(drawable) : null;
    }

    @Override
    public final boolean canDecode(Object obj, DecodeOptions options) throws IOException {
        // Accepts any object without inspecting it; decode then casts, so a non-Drawable argument
        // raises ClassCastException there.
        return true;
    }
}
