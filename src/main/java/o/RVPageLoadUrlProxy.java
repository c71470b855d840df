/*
 * Glide transcoder that compresses a Bitmap resource into JPEG bytes at quality 100, fully in
 * memory, and returns them as a BytesResource.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class RVPageLoadUrlProxy implements ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat format;
    private final int quality;

    public RVPageLoadUrlProxy() {
        this(Bitmap.CompressFormat.JPEG);
    }

    /**
     * Quality is fixed at 100 for any format, and the public constructor always chooses JPEG.
     */
    private RVPageLoadUrlProxy(Bitmap.CompressFormat compressFormat) {
        this.format = compressFormat;
        this.quality = 100;
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> splashUtils, Options colorSchemeDecider$DefaultDecider) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        splashUtils.get().compress(this.format, this.quality, byteArrayOutputStream);
        // Recycling comes after compress because the bitmap must stay usable while its bytes are
        // written. The Options argument is never read.
        splashUtils.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
