package o;

import android.content.Context;

/**
 * The application context that a dialog's button hands a setting to (o/TestProcessClickListener.java: the
 * chosen value is saved under its key, through o.RVEContextPool's one-value preference file). Written from
 * that caller (DEVELOPERS.md step 3); other files call the holder in other forms (getInstance(), write()),
 * not written here; common/MiniAppHelper.kt reads the application through {@link Accessor}.
 */
public final class AppContextHolder {
    private final Context context;

    public AppContextHolder(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Saves {@code value} under {@code key}, replacing an earlier value. */
    public static void apply(AppContextHolder holder, String key, String value) {
        RVEContextPool.save(key, value, holder.context);
    }

    /** The running application (common/MiniAppHelper.kt's context for a display name). */
    public static final class Accessor {
        private Accessor() {
        }

        public static android.app.Application getApplication() {
            return App.getInstance();
        }
    }
}
