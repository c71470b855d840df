package o;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The menu creation's error path (o/AppCreateMenuPoint.java): the first failure of a named menu
 * point is reported once; the shared flag records that it was.
 */
public final class MenuPointHelper {
    private MenuPointHelper() {
    }

    public static void access$13900(String name, AtomicBoolean reported) {
        if (reported.compareAndSet(false, true)) {
            Log.w("MenuPoint", "menu point failed: " + name);
        }
    }
}
