package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The executor that load callbacks are delivered on (o/LoadHolder$1.java; app/LoadRequest.java names it too): the
 * main thread's.
 */
public final class CallbackExecutors {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Executor DEFAULT = MAIN::post;

    private CallbackExecutors() {
    }

    public static Executor defaultExecutor() {
        return DEFAULT;
    }
}
