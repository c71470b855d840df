package o;

import org.koin.java.KoinJavaComponent;

/**
 * The app's components as o/RVEApiHandler.java reaches them: {@code Components.get().configStore().applyConfig(name,
 * value)}. Written from that caller (DEVELOPERS.md step 3): the config store is the app's settings {@link Binder}
 * (a Koin single), and applying a config stores its value under its name ({@link Binder#putPair}).
 */
public final class Components {
    private static final Components INSTANCE = new Components();

    private Components() {
    }

    public static Components get() {
        return INSTANCE;
    }

    public ConfigStore configStore() {
        return new ConfigStore(KoinJavaComponent.get(Binder.class));
    }

    public static final class ConfigStore {
        private final Binder binder;

        ConfigStore(Binder binder) {
            this.binder = binder;
        }

        /** Stores the config's value under its name; true when stored. */
        public boolean applyConfig(String name, String value) {
            return binder.putPair(name, value);
        }
    }
}
