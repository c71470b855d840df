package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.Pair;

/**
 * Base of the binary SMS channel's receiver (com.ixvoza.mpesa.network.sms.BinarySmsBroadcastReceiver):
 * takes the intent's action it answers and its log tag, has the subclass extract the sender and the
 * message's user data, and logs a complete message (nothing in the tree reads it further).
 */
public abstract class SmsReceiverBase extends BroadcastReceiver {

    private final String action;
    private final String tag;

    protected SmsReceiverBase(String action, String tag) {
        this.action = action;
        this.tag = tag;
    }

    public abstract Pair<String, byte[]> extractMessage(Intent intent);

    protected void onInvalidMessage() {
        Log.w(tag, "invalid message part");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || (action != null && !action.equals(intent.getAction()))) {
            return;
        }
        Pair<String, byte[]> message = extractMessage(intent);
        if (message == null || message.second == null) {
            return;
        }
        Log.i(tag, "binary SMS from " + message.first + ", " + message.second.length + " bytes");
    }
}
