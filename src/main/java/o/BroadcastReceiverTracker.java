/*
 * Base class for trackers that listen to system broadcasts: a subclass supplies the IntentFilter
 * and handles each matching Intent, while this class owns one receiver instance.
 * RemoteActionCompatParcelizer registers that receiver on the Context returned by read(), and
 * write unregisters the same instance, so the two calls must be paired and made in that order;
 * Android throws IllegalArgumentException when a receiver that is not registered is unregistered.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import kotlin.jvm.internal.Intrinsics;
public abstract class BroadcastReceiverTracker<T> extends putJsonValue<T> {
    /**
     * One receiver object is kept for the tracker's lifetime because unregisterReceiver must be
     * given the exact instance that was registered.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(intent, "");
            // Hands the Intent to the subclass; with this registerReceiver overload Android
            // delivers it on the main thread.
            BroadcastReceiverTracker.this.handleBroadcast(intent);
        }
    };

    public BroadcastReceiverTracker(Context context, onKeyDown onkeydown) {
        super(context, onkeydown);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(onkeydown, "");
    }

    /**
     * Called at every registration, so the filter can differ from one start to the next.
     */
    public abstract IntentFilter getIntentFilter();

    public abstract void handleBroadcast(Intent intent);

    @Override
    public void RemoteActionCompatParcelizer() {
        performBack.IconCompatParcelizer();
        putIntValue.RemoteActionCompatParcelizer();
        read().registerReceiver(receiver, getIntentFilter());
    }

    @Override
    public void write() {
        performBack.IconCompatParcelizer();
        putIntValue.RemoteActionCompatParcelizer();
        read().unregisterReceiver(receiver);
    }
}
