/*
 * Loads data for an Android resource id by turning the id into an android.resource URI and
 * delegating to a URI loader of the same data type. The three nested factories build it for
 * AssetFileDescriptor, InputStream and Uri output. The first two obtain the URI loader from the
 * registry, while the Uri one uses a pass-through loader so the URI itself is the result.
 */
package o;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;

public final class ResourceLoader<Data> implements ModelDataLoader {
    private final Resources resources;
    private final ModelDataLoader<Uri, Data> uriLoader;

    public static final class AssetFileDescriptorFactory implements ModelDataLoaderFactory<Integer, AssetFileDescriptor> {
        private final Resources resources;

        @Override
        public final ModelDataLoader<Integer, AssetFileDescriptor> build(LoaderRegistry multiFactory) {
            return new ResourceLoader<>(this.resources, multiFactory.loaderFor(Uri.class, AssetFileDescriptor.class));
        }

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }
    }

    public static final class InputStreamFactory implements ModelDataLoaderFactory<Integer, InputStream> {
        private final Resources resources;

        @Override
        public final ModelDataLoader<Integer, InputStream> build(LoaderRegistry multiFactory) {
            return new ResourceLoader<>(this.resources, multiFactory.loaderFor(Uri.class, InputStream.class));
        }

        public InputStreamFactory(Resources resources) {
            this.resources = resources;
        }
    }

    public static final class UriFactory implements ModelDataLoaderFactory<Integer, Uri> {
        private final Resources resources;

        @Override
        public final ModelDataLoader<Integer, Uri> build(LoaderRegistry multiFactory) {
            return new ResourceLoader<>(this.resources, PassThroughLoader.instance());
        }

        public UriFactory(Resources resources) {
            this.resources = resources;
        }
    }

    public ResourceLoader(Resources resources, ModelDataLoader<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    private Uri toUri(Integer num) {
        try {
            return Uri.parse(new StringBuilder("android.resource://").append(this.resources.getResourcePackageName(num.intValue())).append('/').append(this.resources.getResourceTypeName(num.intValue())).append('/').append(this.resources.getResourceEntryName(num.intValue())).toString());
        } catch (Resources.NotFoundException e) {
            Log.isLoggable("ResourceLoader", 5);
            return null;
        }
    }

    @Override
    public final ModelDataLoader.LoadResult load(Object obj, int width, int height, LoadOptions options) {
        Uri uri = toUri((Integer) obj);
        // A null URI means the id did not resolve, so load returns null instead of calling the
        // delegate.
        if (uri == null) {
            return null;
        }
        return this.uriLoader.load(uri, width, height, options);
    }

    @Override
    public final boolean handles(Object obj) {
        Integer num = (Integer) obj;
        // Claims every Integer id without checking that it exists; a missing resource only shows
        // up later as a null result from load. A non-Integer model throws ClassCastException at
        // the cast.
        return true;
    }
}
