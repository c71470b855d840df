/*
 * Lazily creates a single asynchronous Handler on the main Looper and shares it.
 */
package o;

import androidx.core.os.HandlerCompat;
import android.os.Handler;
import android.os.Looper;

public final class MainHandlerHolder {

    private static volatile Handler handler;

    public static Handler getHandler() {
        if (handler != null) {
            return handler;
        }

        // The second null check inside the class lock keeps two racing threads from creating two
        // handlers, and volatile makes the stored handler visible to other threads.
        synchronized (MainHandlerHolder.class) {
            if (handler == null) {
                handler = HandlerCompat.createAsync(Looper.getMainLooper());
            }
        }
        return handler;
    }

    // Classes with only private constructors should be declared final.
    private MainHandlerHolder() {
    }
}
