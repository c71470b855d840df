/*
 * Main-looper handler that runs its RVEApi's callback when a message with the expected what
 * arrives, and ignores any other message.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class TriggerHandler extends Handler {
    private static char[] encodedChars;
    private static int counterB = 1;
    private static int counterA = 0;
    private RVEApi read;

    static {
        encodedChars = new char[0];
    }

    TriggerHandler(RVEApi api, Looper looper) {
        super(looper);
        read = api;
    }

    @Override
    public final void handleMessage(Message message) {
        counterA = (counterB + 45) % 128;
        int i2 = 1;
        // counterB is never written in this class and stays 1, so counterA is always 46, which is
        // even. The test is therefore message.what == 1234, the code RVEApi posts.
        if (counterA % 2 != 0 ? !(message.what != 29339) : message.what == 1234) {
            i2 = 0;
        }
        if (i2 != 0) {
            counterA = (counterB + 29) % 128;
            return;
        }
        // Reached only for a 1234 message.
        RVEApi.getCallback(this.read).read();
        counterA = (counterB + 115) % 128;
    }
}
