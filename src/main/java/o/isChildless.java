/*
 * Extends getLongValue with two checks: one on the flags of a getInstanceType item, the other on
 * whether a notifyRenderReady event is in the CONNECTED state.
 */
package o;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
public final class isChildless extends getLongValue {
    @Override
    public final boolean RemoteActionCompatParcelizer(Object item) {
        getInstanceType instance = (getInstanceType) item;
        Intrinsics.checkNotNullParameter(instance, "");
        // On API 26 and later an item passes unless both read and
        // MediaBrowserCompat$CustomActionResultReceiver are true; on older versions only read is
        // checked.
        if (Build.VERSION.SDK_INT >= 26) {
            return !instance.read || !instance.MediaBrowserCompat$CustomActionResultReceiver;
        }
        return !instance.read;
    }

    public isChildless(putJsonValue putjsonvalue) {
        super(putjsonvalue);
        Intrinsics.checkNotNullParameter(putjsonvalue, "");
    }

    @Override
    public final boolean RemoteActionCompatParcelizer(notifyRenderReady event) {
        Intrinsics.checkNotNullParameter(event, "");
        // True only when the event's state equals preCreatePage.CONNECTED.
        return event.MediaBrowserCompat$CustomActionResultReceiver.read == preCreatePage.CONNECTED;
    }
}
