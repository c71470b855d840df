/*
 * Loads Android resources by integer id as raw input streams, asset file descriptors or drawables.
 * Each nested factory builds a ResourceLoader that uses the factory itself as its opener. read
 * picks a theme and a Resources instance and hands them, with the opener and id, to a Fetcher. The
 * Fetcher opens the data when its read is called, passes it to the callback and keeps it, and
 * cleanup later hands it back to the opener's write, which closes streams and descriptors.
 */
package o;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceLoader<DataT> implements DataLoader {
    private final Context context;
    private final ResourceOpener<DataT> opener;

    @Override
    public final DataLoader.LoadData read(Object obj, int i, int i2, LoadOptions options) {
        // The model must be the resource id; the width and height arguments i and i2 are not used.
        Integer num = (Integer) obj;
        LoadOption themeOption = ThemeOptions.THEME;
        // An explicitly set theme wins over the option's default
        Resources.Theme theme = (Resources.Theme) (options.values.containsKey(themeOption) ? options.values.get(themeOption) : themeOption.defaultValue);
        // On API 21 and later a non-null theme supplies its own Resources, so lookups resolve
        // against that theme; otherwise, for example on API 19 or with no theme, the application
        // context's resources are used.
        return new DataLoader.LoadData<>(new RVTabbarLayout(num), new Fetcher<>(theme, Build.VERSION.SDK_INT >= 21 && theme != null ? theme.getResources() : this.context.getResources(), this.opener, num.intValue()));
    }

    @Override
    public final boolean handles(Object obj) {
        Integer num = (Integer) obj;
        // Accepts every model, but the cast throws ClassCastException for a non-Integer argument.
        return true;
    }

    ResourceLoader(Context context, ResourceOpener<DataT> opener) {
        // Keeps the application context rather than the one passed in, so fallback resources come
        // from the app.
        this.context = context.getApplicationContext();
        this.opener = opener;
    }

    public static final class FileDescriptorFactory implements ResourceOpener, DataLoaderFactory<Integer, AssetFileDescriptor> {
        private final Context context;

        @Override
        public final Class<AssetFileDescriptor> getDataClass() {
            return AssetFileDescriptor.class;
        }

        public FileDescriptorFactory(Context context) {
            this.context = context;
        }

        @Override
        public final void write(Object obj) throws IOException {
            ((AssetFileDescriptor) obj).close();
        }

        @Override
        public final DataLoader<Integer, AssetFileDescriptor> build(LoaderRegistry registry) {
            // The registry is not consulted; the factory passes itself as the opener, so its open,
            // getDataClass and write drive the loader.
            return new ResourceLoader<>(this.context, this);
        }

        @Override
        public final Object open(Resources.Theme theme, Resources resources, int i) {
            return resources.openRawResourceFd(i);
        }
    }

    public static final class DrawableFactory implements ResourceOpener, DataLoaderFactory<Integer, Drawable> {
        private final Context context;

        @Override
        public final Class<Drawable> getDataClass() {
            return Drawable.class;
        }

        public DrawableFactory(Context context) {
            this.context = context;
        }

        @Override
        public final void write(Object obj) throws IOException {
            // A drawable holds nothing that needs closing
            Drawable drawable = (Drawable) obj;
        }

        @Override
        public final DataLoader<Integer, Drawable> build(LoaderRegistry registry) {
            return new ResourceLoader<>(this.context, this);
        }

        @Override
        public final Object open(Resources.Theme theme, Resources resources, int i) {
            Context context = this.context;
            // The resources argument is ignored here; the drawable is resolved from the stored
            // context, with the given theme.
            return DrawableResolver.getDrawable(context, context, i, theme);
        }
    }

    public static final class StreamFactory implements ResourceOpener, DataLoaderFactory<Integer, InputStream> {
        private final Context context;

        @Override
        public final Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        public StreamFactory(Context context) {
            this.context = context;
        }

        @Override
        public final void write(Object obj) throws IOException {
            ((InputStream) obj).close();
        }

        @Override
        public final DataLoader<Integer, InputStream> build(LoaderRegistry registry) {
            return new ResourceLoader<>(this.context, this);
        }

        @Override
        public final Object open(Resources.Theme theme, Resources resources, int i) {
            return resources.openRawResource(i);
        }
    }

    /**
     * The strategy a Fetcher delegates to: open produces the data, getDataClass names its type,
     * and write releases it after use.
     */
    interface ResourceOpener<DataT> {
        DataT open(Resources.Theme theme, Resources resources, int i);

        Class<DataT> getDataClass();

        void write(DataT data) throws IOException;
    }

    static final class Fetcher<DataT> implements DataFetcher<DataT> {
        /**
         * Set only after a successful open, so cleanup releases nothing if opening failed or never
         * ran.
         */
        private DataT data;
        private final int resourceId;
        private final Resources resources;
        private final ResourceOpener<DataT> opener;
        private final Resources.Theme theme;

        @Override
        public final void cancel() {
        }

        @Override
        public final DataOrigin getDataOrigin() {
            return DataOrigin.LOCAL;
        }

        @Override
        public final void cleanup() {
            if (this.data != null) {
                try {
                    this.opener.write(this.data);
                } catch (IOException e) {
                    // failures while releasing the data are ignored
                }
            }
        }

        @Override
        public final void read(com.bumptech.glide.Priority factory, DataFetcher.Callback<? super DataT> callback) {
            try {
                // Only Resources.NotFoundException is reported through the callback; any other
                // exception from open propagates to the caller of read.
                DataT open = this.opener.open(this.theme, this.resources, this.resourceId);
                this.data = open;
                callback.onDataReady(open);
            } catch (Resources.NotFoundException e) {
                callback.read(e);
            }
        }

        @Override
        public final Class<DataT> read() {
            return this.opener.getDataClass();
        }

        Fetcher(Resources.Theme theme, Resources resources, ResourceOpener<DataT> opener, int resourceId) {
            this.theme = theme;
            this.resources = resources;
            this.opener = opener;
            this.resourceId = resourceId;
        }
    }
}
