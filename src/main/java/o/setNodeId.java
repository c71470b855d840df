/*
 * Publishes whether device storage is OK as a Boolean through popChild: true when storage is OK,
 * false when it is low. getInitialValue reads the current sticky broadcast to seed the value. read
 * then posts a new value on each later storage broadcast. Both use the same two-action filter.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import kotlin.jvm.internal.Intrinsics;
public final class setNodeId extends popChild {
    public setNodeId(Context context, onKeyDown keyDown) {
        super(context, keyDown);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(keyDown, "");
    }

    @Override // o.popChild
    public final IntentFilter createIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        // Only these two actions are matched, so read and getInitialValue never see other intents.
        intentFilter.addAction("android.intent.action.DEVICE_STORAGE_OK");
        intentFilter.addAction("android.intent.action.DEVICE_STORAGE_LOW");
        return intentFilter;
    }

    @Override // o.popChild
    public final void read(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "");
        // Intents without an action are ignored before the initialization calls run.
        if (intent.getAction() == null) {
            return;
        }
        performBack.ensureInitialized();
        removeChild.ensureInitialized();
        intent.getAction();
        String action = intent.getAction();
        if (action != null) {
            // This matches the hash first, then confirms with equals, so a different string with
            // the same hash cannot match.
            int hashCode = action.hashCode();
            if (hashCode == -1181163412) {
                if (action.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                    postValue(Boolean.FALSE);
                }
            } else if (hashCode == -730838620 && action.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                postValue(Boolean.TRUE);
            }
        }
    }

    @Override // o.popChild
    public final Object getInitialValue() {
        // Registering a null receiver records nothing. It only returns the latest matching sticky
        // broadcast, or null if there is none.
        Intent registerReceiver = read().registerReceiver(null, createIntentFilter());
        boolean z = false;
        // With no sticky intent, storage is treated as OK and the result is true.
        if (registerReceiver == null || registerReceiver.getAction() == null) {
            return true;
        }
        String action = registerReceiver.getAction();
        if (action != null) {
            int hashCode = action.hashCode();
            // An action other than the two filtered ones leaves z false.
            if (hashCode != -1181163412) {
                if (hashCode == -730838620 && action.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                    z = true;
                }
            } else if (action.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                z = false;
            }
        }
        return Boolean.valueOf(z);
    }
}
