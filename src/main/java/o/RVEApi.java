/*
 * Debounced trigger. scheduleDelayed cancels any pending message with what 1234 and posts a new
 * one delayed by delayMillis to a TriggerHandler on the main looper. When that message arrives,
 * the handler calls the Callback's read. Repeated scheduleDelayed calls push the callback back, so
 * it runs delayMillis after the latest call; removeDelayed cancels it.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class RVEApi {
    static int  counterA = 1;
    static int  counterB;
    private static long readToken;
    /**
     * Delay passed to sendMessageDelayed. For example, 500 runs the callback half a second after
     * the latest scheduleDelayed, unless removeDelayed comes first.
     */
    private final int delayMillis;
    final Callback callback;
    private final Handler handler;

    static {
        initReadToken();
        ViewConfiguration.getKeyRepeatDelay();

        int i = counterA + 25;
        counterB = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * TriggerHandler holds only the RVEApi, so it reaches the callback through this accessor.
     */
    static Callback getCallback(RVEApi api) {
        int i = counterB + 39;
        counterA = i % 128;
        Callback callback;
        if (i % 2 == 0) {
            callback = api.callback;
            int length = ((Object[]) null).length;
        } else {
            callback = api.callback;
        }
        return callback;
    }

    public RVEApi(int i, Callback callback) {
        delayMillis = i;
        this.callback = callback;
        // The handler is bound to the main looper, so the callback runs on the main thread
        // whichever thread schedules it.
        handler = new TriggerHandler(this, Looper.getMainLooper());
    }

    public final void removeDelayed() {
        counterA = (counterB + 35) % 128;
        // Removes only messages whose what is 1234, the code that scheduleDelayed posts and
        // TriggerHandler accepts.
        handler.removeMessages(1234);
        counterB = (counterA + 109) % 128;
    }

    // Re-arms the trigger: the callback runs after delayMillis unless removed first.
    public final void scheduleDelayed() {
        // Cancelling first leaves at most one trigger pending.
        removeDelayed();
        Integer.valueOf(delayMillis);
        TextUtils.getTrimmedLength("");
        Drawable.resolveOpacity(0, 0);
        Message message = new Message();
        message.what = 1234;
        handler.sendMessageDelayed(message, (long) delayMillis);
        counterA = (counterB + 31) % 128;
    }

    public interface Callback {
        void read();
    }

    static void initReadToken() {
        readToken = 2182431619411313993L;
    }
}
