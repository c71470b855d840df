package app;

import o.DecodeOptions;

public final class AnimationBytesTranscoder implements Transcoder<AnimatedDrawable, byte[]> {
    @Override
    public final SplashUtils<byte[]> transcode(SplashUtils<AnimatedDrawable> resource, DecodeOptions options) {
        return new ByteArrayHolder(ByteBuffers.toBytes(resource.get().state.frameLoader.decoder.getData().asReadOnlyBuffer()));
    }
}
