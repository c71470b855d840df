package o;

import android.content.Context;

/** The request bodies' check before they build their message (o/setIIPCManager.java, o/AutoCallback.java, o/RemoteCallService.kt): o.RequestChecks.read. */
public final class putInt {
    private putInt() {
    }

    /** Whether the device has a network that reaches the internet. */
    public static boolean read(Context context) {
        return RequestChecks.read(context);
    }
}
