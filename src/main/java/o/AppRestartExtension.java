/*
 * Glide resource decoder that reads the whole InputStream into a ByteBuffer and wraps it as an
 * ImageDecoder source. It then hands decoding to Glide's bitmap ImageDecoder decoder at the
 * requested width and height.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

public final class AppRestartExtension implements ResourceDecoder {
    private final BitmapImageDecoderResourceDecoder decoder = new BitmapImageDecoderResourceDecoder();

    @Override // ResourceDecoder
    public final Resource decode(Object source, int width, int height, Options decider) throws IOException {
        // The source must be an InputStream, or the cast throws ClassCastException. The stream is
        // fully buffered in memory before decoding. ImageDecoder requires Android API 28 or later.
        return this.decoder.decode(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) source)), width, height, decider);
    }

    @Override // ResourceDecoder
    public final boolean handles(Object source, Options decider) throws IOException {
        return true;
    }
}
