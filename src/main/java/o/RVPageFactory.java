/*
 * Glide decoder that turns an InputStream holding a GIF into a GifDrawable. handles() checks the
 * animation option and the stream's header type. decode() reads the whole stream into a byte array
 * and passes it, wrapped in a ByteBuffer, to the ByteBuffer decoder given at construction. The
 * parsers and the array pool serve only the header check.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class RVPageFactory implements ResourceDecoder {
    private final ArrayPool arrayPool;
    private final ResourceDecoder<ByteBuffer, GifDrawable> decoder;
    private final List<ImageHeaderParser> parsers;

    public RVPageFactory(List<ImageHeaderParser> list, ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder, ArrayPool pool) {
        this.parsers = list;
        this.decoder = byteBufferDecoder;
        this.arrayPool = pool;
    }

    /**
     * Reads in 16 KiB chunks until read returns -1. Any IOException yields null rather than a
     * partial array, whichever way the log-level check goes.
     */
    private static byte[] streamToBytes(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                return null;
            }
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * A null from streamToBytes is returned as is, so a failed read gives no resource instead of
     * an exception. Width, height and options go unchanged to the wrapped decoder.
     */
    @Override
    public final Resource decode(Object obj, int i, int i2, Options colorSchemeDecider$DefaultDecider) throws IOException {
        byte[] streamToBytes = streamToBytes((InputStream) obj);
        if (streamToBytes == null) {
            return null;
        }
        return this.decoder.decode(ByteBuffer.wrap(streamToBytes), i, i2, colorSchemeDecider$DefaultDecider);
    }

    /**
     * Accepts the stream only when DISABLE_ANIMATION is false and the parsers report GIF. With
     * animation disabled, the && short-circuits and the stream is never read.
     */
    @Override
    public final boolean handles(Object obj, Options colorSchemeDecider$DefaultDecider) throws IOException {
        InputStream inputStream = (InputStream) obj;
        Option<Boolean> option = GifOptions.DISABLE_ANIMATION;
        if (!(Boolean) colorSchemeDecider$DefaultDecider.get(option)) {
            if (ImageHeaderParserUtils.getType(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser.ImageType.GIF) {
                return true;
            }
        }
        return false;
    }
}
