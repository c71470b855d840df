package o;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SMS channel's store (o.SmsBridgeExtension, written from its calls, DEVELOPERS.md step 3): its settings,
 * with the saved binding's text (o.BridgeInfo), and its session, with the id of the target the channel
 * serves now. Kept in the app's preferences file "bridge_store".
 */
public final class BridgeStore {
    private static final String FILE = "bridge_store";
    private static final String KEY_BRIDGE_INFO = "saved_bridge_info";
    private static final String KEY_ACTIVE_ID = "active_id";

    private static Settings settings;
    private static Session session;

    private BridgeStore() {
    }

    public static synchronized void ensureInitialized() {
        if (settings == null) {
            SharedPreferences preferences = App.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
            settings = new Settings(preferences);
            session = new Session(preferences);
        }
    }

    public static synchronized Settings settings() {
        ensureInitialized();
        return settings;
    }

    public static synchronized Session session() {
        ensureInitialized();
        return session;
    }

    public static final class Settings {
        private final SharedPreferences preferences;

        Settings(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public String getSavedBridgeInfo() {
            return preferences.getString(KEY_BRIDGE_INFO, null);
        }

        public void setSavedBridgeInfo(String text) {
            preferences.edit().putString(KEY_BRIDGE_INFO, text).apply();
        }
    }

    public static final class Session {
        private final SharedPreferences preferences;

        Session(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public String getActiveId() {
            return preferences.getString(KEY_ACTIVE_ID, null);
        }

        public void setActiveId(String id) {
            preferences.edit().putString(KEY_ACTIVE_ID, id).apply();
        }
    }
}
