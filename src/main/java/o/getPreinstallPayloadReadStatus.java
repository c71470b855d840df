package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class getPreinstallPayloadReadStatus {
    private final List<getRawReferrerArray<?>> MediaBrowserCompat$CustomActionResultReceiver;

    public getPreinstallPayloadReadStatus() {
        super();
        this.MediaBrowserCompat$CustomActionResultReceiver = (List)new ArrayList();
    }

    public final <T extends SessionResponseData> void MediaBrowserCompat$CustomActionResultReceiver(ifSyncUpdate<T> update,
            getFieldType<? super getInstallTracked, ? extends T> factory) {
        getKoltinConstructorParameters.write(update, "");
        getKoltinConstructorParameters.write(factory, "");
        List list = this.MediaBrowserCompat$CustomActionResultReceiver;
        getKoltinConstructorParameters.write(update, "");
        Class type = ((decapitalize) update).RemoteActionCompatParcelizer();
        getKoltinConstructorParameters.MediaBrowserCompat$CustomActionResultReceiver(type);
        list.add(new getRawReferrerArray(type, factory));
    }

    public final getLong.write read() {
        Object[] entries = this.MediaBrowserCompat$CustomActionResultReceiver.toArray(new getRawReferrerArray[0]);
        return (getLong.write) new getGdprForgetMe(Arrays.copyOf(((getRawReferrerArray[]) entries), entries.length));
    }
}
