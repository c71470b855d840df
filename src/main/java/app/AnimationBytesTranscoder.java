/*
 * Converts a decoded GIF drawable resource into a byte-array resource by copying out the
 * drawable's backing ByteBuffer, so Glide can return raw animation bytes instead of a drawable.
 */
package app;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;

public final class AnimationBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Override
    public final Resource<byte[]> transcode(Resource<GifDrawable> resource, Options options) {
        return new BytesResource(ByteBufferUtil.toBytes(resource.get().getBuffer()));
    }
}
