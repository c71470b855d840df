package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decoder for streams that buffers the whole input before handing it to the platform image
 * decoder.
 */
public final class AppRestartExtension implements SourceDecoder {
    private final BitmapSourceDecoder decoder = new BitmapSourceDecoder();

    @Override // o.SourceDecoder
    public final Resource decode(Object source, int width, int height, Options decider) throws IOException {
        // The source must be an InputStream; any other type fails the cast.
        return this.decoder.read(ImageDecoder.createSource(StreamBuffers.toByteBuffer((InputStream) source)), width, height, decider);
    }

    @Override // o.SourceDecoder
    public final boolean read(Object source, Options decider) throws IOException {
        return true;
    }
}
