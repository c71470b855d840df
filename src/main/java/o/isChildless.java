package o;

import android.os.Build;

public final class isChildless extends getLongValue {
    @Override
    public final boolean RemoteActionCompatParcelizer(Object item) {
        getInstanceType instance = (getInstanceType) item;
        getKoltinConstructorParameters.write(instance, "");
        if (Build.VERSION.SDK_INT >= 26) {
            return !instance.read || !instance.MediaBrowserCompat$CustomActionResultReceiver;
        }
        return !instance.read;
    }

    public isChildless(putJsonValue putjsonvalue) {
        super(putjsonvalue);
        getKoltinConstructorParameters.write(putjsonvalue, "");
    }

    @Override
    public final boolean RemoteActionCompatParcelizer(notifyRenderReady event) {
        getKoltinConstructorParameters.write(event, "");
        return event.MediaBrowserCompat$CustomActionResultReceiver.read == preCreatePage.CONNECTED;
    }
}
