/*
 * Builds load data for content Uris that MediaStoreUriUtil accepts, pairing a UriKey with a
 * fetcher that queries through the content resolver; the Factory creates a new loader on each
 * build call.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class UriLoader implements ModelDataLoader {
    private final Context context;

    @Override
    public final boolean handles(Object model) {
        // The cast throws ClassCastException when the model is not a Uri.
        return MediaStoreUriUtil.isSupportedUri((Uri) model);
    }

    @Override
    public final ModelDataLoader.LoadData buildLoadData(Object model, int width, int height,
                                                        LoaderOptions options) {
        Uri uri = (Uri) model;
        if (MediaStoreUriUtil.isSupportedSize(width, height)) {
            return new ModelDataLoader.LoadData(new UriKey(uri),
                    UriDataFetcher.create(context, uri, new UriDataFetcher.ContentQuery(this.context.getContentResolver())));
        }
        // A width and height that MediaStoreUriUtil does not accept give null, so no load is set
        // up for that request.
        return null;
    }

    public static final class Factory implements ModelDataLoaderFactory<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelDataLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new UriLoader(this.context);
        }
    }

    public UriLoader(Context context) {
        // Storing the application context means the loader does not hold on to a shorter-lived
        // context.
        this.context = context.getApplicationContext();
    }
}
