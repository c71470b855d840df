package app;

import com.bumptech.glide.load.engine.Resource;
import o.DecodeOptions;

public final class AnimationBytesTranscoder implements Transcoder<AnimatedDrawable, byte[]> {
    @Override
    public final Resource<byte[]> transcode(Resource<AnimatedDrawable> resource, DecodeOptions options) {
        return new ByteArrayHolder(ByteBuffers.toBytes(resource.get().state.frameLoader.decoder.getData().asReadOnlyBuffer()));
    }
}
