/*
 * Glide model loader that passes a model through unchanged. Both the loader and its nested factory
 * are stateless singletons. The factory hands back the shared loader, and the loader accepts every
 * model. For each request, the loader builds a load result whose fetcher, ModelHolder, sends the
 * same model object straight back to the callback with a LOCAL source.
 */
package o;

import com.bumptech.glide.load.Options;

public final class IdentityLoaderFactory<Model> implements getSelectedColor<Model, Model> {
    /**
     * One shared instance serves every Model type, since the class keeps no state; getInstance()
     * casts it to the caller's type.
     */
    private static final IdentityLoaderFactory<?> read = new IdentityLoaderFactory<>();

    @Override // o.getSelectedColor
    public final boolean IconCompatParcelizer(Model model) {
        return true;
    }

    @Deprecated
    public IdentityLoaderFactory() {
    }

    public static <T> IdentityLoaderFactory<T> getInstance() {
        return (IdentityLoaderFactory<T>) read;
    }

    @Override // o.getSelectedColor
    public final getSelectedColor.IconCompatParcelizer<Model> read(Model model, int i, int i2, Options decider) {
        return new getSelectedColor.IconCompatParcelizer<>(new RVTabbarLayout(model), new ModelHolder<>(model));
    }

    /**
     * Factory registered in place of a real one; it ignores the supplied getIcon and always
     * returns the shared identity loader.
     */
    public static final class IdentityFactory<Model> implements setBadgeText<Model, Model> {
        private static final IdentityFactory<?> INSTANCE = new IdentityFactory<>();

        @Deprecated
        public IdentityFactory() {
        }

        public static <T> IdentityFactory<T> read() {
            return (IdentityFactory<T>) INSTANCE;
        }

        @Override // o.setBadgeText
        public final getSelectedColor<Model, Model> MediaBrowserCompat$CustomActionResultReceiver(getIcon icon) {
            return IdentityLoaderFactory.getInstance();
        }
    }

    /**
     * Fetcher that already holds its data, so there is nothing to open, cancel or clean up, and
     * the two lifecycle hooks are left empty.
     */
    static final class ModelHolder<Model> implements getColorScheme<Model> {
        private final Model model;

        @Override // o.getColorScheme
        public final void MediaBrowserCompat$CustomActionResultReceiver() {
        }

        @Override // o.getColorScheme
        public final void RemoteActionCompatParcelizer() {
        }

        ModelHolder(Model model) {
            this.model = model;
        }

        @Override // o.getColorScheme
        public final void read(com.bumptech.glide.Priority viewFactory, getColorScheme.IconCompatParcelizer<? super Model> callback) {
            callback.IconCompatParcelizer(this.model);
        }

        @Override // o.getColorScheme
        public final getTitleBarHeightSpec IconCompatParcelizer() {
            return getTitleBarHeightSpec.LOCAL;
        }

        @Override // o.getColorScheme
        public final Class<Model> read() {
            return (Class<Model>) this.model.getClass();
        }
    }
}
