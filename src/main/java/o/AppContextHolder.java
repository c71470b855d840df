package o;

import android.content.Context;

/**
 * The application context that a dialog's button hands a setting to (o/TestProcessClickListener.java: the
 * chosen value is saved under its key, through o.RVEContextPool's one-value preference file). Written from
 * that caller (DEVELOPERS.md step 3); {@link #write()} gives the application's holder; other forms (getInstance())
 * are not written here; common/MiniAppHelper.kt reads the application through {@link Accessor}.
 */
public final class AppContextHolder {
    private final Context context;

    public AppContextHolder(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The holder of the running application (o/CurrencyRequestCoroutine.kt). */
    public static AppContextHolder write() {
        return new AppContextHolder(App.getInstance());
    }

    public Context getApplicationContext() {
        return context;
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
