/*
 * Throws IllegalStateException unless the current thread is the main Looper's thread, comparing
 * the two threads by identity.
 */
package app;

import android.os.Looper;

public final class ThreadCheck {
    public static void assertMainThread() {
        if (!(Looper.getMainLooper().getThread() == Thread.currentThread())) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
