/*
 * Supplies Glide's asset fetcher with InputStreams: loadResource opens the asset path, close
 * releases the stream, and getDataClass names InputStream as the result type.
 */
package o;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;
import java.io.InputStream;

public final class AssetInputStreamLoader extends AssetPathFetcher {
    @Override // AssetPathFetcher
    protected final void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    public AssetInputStreamLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override // AssetPathFetcher
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override // AssetPathFetcher
    protected final Object loadResource(AssetManager assetManager, String str) throws IOException {
        // A missing asset makes open throw IOException, which passes up to the base class
        // unchanged.
        return assetManager.open(str);
    }
}
