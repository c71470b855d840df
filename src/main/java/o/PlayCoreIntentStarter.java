/*
 * Hands Play Core's request to launch an intent sender for result to UpdateInfoListenerLauncher,
 * along with the listener given at construction.
 */
package o;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.play.core.common.IntentSenderForResultStarter;

public final class PlayCoreIntentStarter implements IntentSenderForResultStarter {
    private static int slot = 1;
    private static int previousSlot = 0;
    private UpdateInfoListener listener;

    public PlayCoreIntentStarter(UpdateInfoListener updateInfoListener) {
        this.listener = updateInfoListener;
    }

    @Override // com.google.android.play.core.common.IntentSenderForResultStarter
    public final void startIntentSenderForResult(IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) {
        int sum = previousSlot + 43;
        slot = sum % 128;
        int parity = sum % 2;
        // Only the sender, the fill-in intent and the two flag values are passed on; the request
        // code, extra flags and options are not used here.
        UpdateInfoListenerLauncher.startIntentSender(this.listener, intentSender, fillInIntent, flagsMask, flagsValues);
        int sum2 = previousSlot + 93;
        slot = sum2 % 128;
        int parity2 = sum2 % 2;
    }
}
