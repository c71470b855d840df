package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class BroadcastReceiverTracker<T> extends putJsonValue<T> {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            getKoltinConstructorParameters.write(context, "");
            getKoltinConstructorParameters.write(intent, "");
            BroadcastReceiverTracker.this.handleBroadcast(intent);
        }
    };

    public BroadcastReceiverTracker(Context context, onKeyDown onkeydown) {
        super(context, onkeydown);
        getKoltinConstructorParameters.write(context, "");
        getKoltinConstructorParameters.write(onkeydown, "");
    }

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
