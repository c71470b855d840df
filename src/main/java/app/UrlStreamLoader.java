/*
 * Adapts URL models to a delegate loader for TabBarBadgeModel, so that URLs load as InputStreams
 * through whatever loader the registry supplies.
 */
package app;

import java.io.InputStream;
import java.net.URL;

public final class UrlStreamLoader implements DataLoader {
    private final DataLoader<TabBarBadgeModel, InputStream> urlLoader;

    @Override
    public final boolean canHandle(Object obj) {
        // The cast throws ClassCastException for a model that is not a URL; every URL is accepted.
        URL url = (URL) obj;
        return true;
    }

    @Override
    public final DataLoader.Load buildLoad(Object obj, int width, int height, LoadOptions options) {
        URL url = (URL) obj;
        // Width, height and options pass through unchanged to the delegate.
        return this.urlLoader.buildLoad(new TabBarBadgeModel(url), width, height, options);
    }

    public UrlStreamLoader(DataLoader<TabBarBadgeModel, InputStream> loader) {
        this.urlLoader = loader;
    }

    public static final class Factory implements DataLoaderFactory<URL, InputStream> {
        @Override
        public final DataLoader<URL, InputStream> build(LoaderRegistry registry) {
            // The delegate is fetched from the registry once, when the loader is built, and is
            // then reused for every load.
            return new UrlStreamLoader(registry.loaderFor(TabBarBadgeModel.class, InputStream.class));
        }
    }
}
