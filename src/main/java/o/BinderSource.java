package o;

/**
 * What o/RefreshRunnable.java refreshes when it runs (a posted refresh), and what o/EntryHelper.java reads its
 * switch and its listener store from ({@link #getInstance()}). Written from those calls (DEVELOPERS.md step 3):
 * the app's one source holds the dynamic forms' listeners by key (o.EntryStore) and the switch
 * {@code entry_helper_enabled} (a setting: the tree names no value), which a refresh reads again.
 */
public interface BinderSource {
    void refresh();

    Config getConfig();

    EntryStore getEntryStore();

    /** The mini apps' part (o/MenuItemViewModel.java looks a menu's mini app up in it). */
    MiniAppModule getMiniAppModule();

    /** The stamp of the user's last activity (o/MenuItemViewModel.java's refreshTimestamp). */
    TimestampStore getTimestampStore();

    static BinderSource getInstance() {
        return Default.INSTANCE;
    }

    /** The source's switch. */
    interface Config {
        boolean isEnabled();
    }

    final class Default implements BinderSource, Config {
        static final Default INSTANCE = new Default();

        private final EntryStore store = new EntryStore();
        private final MiniAppModule miniAppModule = new MiniAppModule();
        private final TimestampStore timestampStore = new TimestampStore();
        private volatile Boolean enabled;

        private Default() {
        }

        @Override
        public void refresh() {
            enabled = App.getInstance().getResources().getBoolean(com.ixvoza.mpesa.app.R.bool.entry_helper_enabled);
        }

        @Override
        public Config getConfig() {
            return this;
        }

        @Override
        public EntryStore getEntryStore() {
            return store;
        }

        @Override
        public MiniAppModule getMiniAppModule() {
            return miniAppModule;
        }

        @Override
        public TimestampStore getTimestampStore() {
            return timestampStore;
        }

        @Override
        public boolean isEnabled() {
            if (enabled == null) {
                refresh();
            }
            return enabled;
        }
    }
}
