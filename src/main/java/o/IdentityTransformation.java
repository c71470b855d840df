/*
 * Glide transcoder that hands back the same resource it is given. One shared instance is reused
 * for every type.
 */
package o;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation<Z> implements ResourceTranscoder<Z, Z> {
    private static final IdentityTransformation<?> INSTANCE = new IdentityTransformation();

    public static <Z> ResourceTranscoder<Z, Z> get() {
        // One instance can serve any Z because transcode never reads or alters the resource.
        return (ResourceTranscoder<Z, Z>) INSTANCE;
    }

    @Override
    public final Resource<Z> transcode(Resource<Z> resource, Options options) {
        // The options are ignored.
        return resource;
    }
}
