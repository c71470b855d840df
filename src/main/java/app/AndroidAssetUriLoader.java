/*
 * Turns file URIs whose first path segment is android_asset into load results that read the named
 * asset through an AssetManager. canLoad decides which URIs reach load. load cuts the 22-character
 * prefix to get the asset path, then pairs a SourceKey built from the full URI with a fetcher from
 * the supplied FetcherFactory. Each of the two nested factory classes builds a loader that uses
 * the factory itself as its FetcherFactory, so the chosen class decides whether the data is an
 * AssetFileDescriptor or an InputStream.
 */
package app;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.InputStream;

public final class AndroidAssetUriLoader<Data> implements DataLoader<Uri, Data> {
    /**
     * Handed to every fetcher this loader builds; the factories pass in the same instance they
     * hold.
     */
    private final AssetManager assetManager;
    private final FetcherFactory<Data> loader;

    public AndroidAssetUriLoader(AssetManager assetManager, FetcherFactory<Data> factory) {
        this.assetManager = assetManager;
        this.loader = factory;
    }

    @Override // app.DataLoader
    public final DataLoader.LoadResult<Data> load(Uri uri, int i, int i2, LoadOptions options) {
        Uri uri2 = uri;
        // Strips the "file:///android_asset/" prefix.
        String substring = uri2.toString().substring(22);
        return new DataLoader.LoadResult<>(new SourceKey(uri2), this.loader.buildFetcher(this.assetManager, substring));
    }

    @Override // app.DataLoader
    public final boolean canLoad(Uri uri) {
        Uri uri2 = uri;
        // The isEmpty test comes first so that get(0) is never called on a URI with no path
        // segments.
        return "file".equals(uri2.getScheme()) && !uri2.getPathSegments().isEmpty() && "android_asset".equals(uri2.getPathSegments().get(0));
    }

    /**
     * Builds the fetcher that reads one asset path; its type argument fixes what data the loader
     * yields.
     */
    public interface FetcherFactory<Data> {
        Fetcher<Data> buildFetcher(AssetManager assetManager, String str);
    }

    public static final class AssetFileDescriptorFactory implements LoaderFactory<Uri, AssetFileDescriptor>, FetcherFactory<AssetFileDescriptor> {
        private final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        /**
         * The registry is not consulted; the loader gets this factory's AssetManager and this
         * object as its FetcherFactory.
         */
        @Override // app.LoaderFactory
        public final DataLoader<Uri, AssetFileDescriptor> build(LoaderRegistry registry) {
            return new AndroidAssetUriLoader<>(this.assetManager, this);
        }

        /**
         * Uses the AssetManager passed in by the loader, which is this factory's own when the
         * loader came from build.
         */
        @Override // app.AndroidAssetUriLoader.FetcherFactory
        public final Fetcher<AssetFileDescriptor> buildFetcher(AssetManager assetManager, String str) {
            return new AssetFileDescriptorFetcher(assetManager, str);
        }
    }

    public static final class AssetStreamFactory implements LoaderFactory<Uri, InputStream>, FetcherFactory<InputStream> {
        private final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        /**
         * Works like the descriptor factory, but its fetchers open the asset as an InputStream.
         */
        @Override // app.LoaderFactory
        public final DataLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new AndroidAssetUriLoader<>(this.assetManager, this);
        }

        @Override // app.AndroidAssetUriLoader.FetcherFactory
        public final Fetcher<InputStream> buildFetcher(AssetManager assetManager, String str) {
            return new AssetStreamFetcher(assetManager, str);
        }
    }
}
