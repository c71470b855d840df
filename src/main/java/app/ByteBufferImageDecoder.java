/*
 * Adapts a ByteBuffer source to the shared image-source decoder. decode wraps the buffer with
 * ImageDecoder.createSource and passes size and options through unchanged, while canDecode accepts
 * every buffer.
 */
package app;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;
import o.DecodeOptions;

public final class ByteBufferImageDecoder implements SourceDecoder {
    private final ImageSourceDecoder decoder = new ImageSourceDecoder();

    @Override // app.SourceDecoder
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        return this.decoder.decode(ImageDecoder.createSource((ByteBuffer) source), width, height, options);
    }

    @Override // app.SourceDecoder
    public final boolean canDecode(Object source, DecodeOptions options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        // Always true; the cast on the line before still throws ClassCastException if the source
        // is not a ByteBuffer.
        return true;
    }
}
