/*
 * Collects ViewModel registrations and builds a factory from them. Each registration resolves the
 * type's Class from an ifSyncUpdate and appends one getRawReferrerArray pairing it with its
 * creation function. read() packs the current list into an array for a getGdprForgetMe, returned
 * as getLong.write.
 */
package o;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
public final class getPreinstallPayloadReadStatus {
    /**
     * Entries keep registration order. Registering the same type twice adds two entries.
     */
    private final List<getRawReferrerArray<?>> MediaBrowserCompat$CustomActionResultReceiver;

    public getPreinstallPayloadReadStatus() {
        super();
        this.MediaBrowserCompat$CustomActionResultReceiver = (List)new ArrayList();
    }

    public final <T extends ViewModel> void MediaBrowserCompat$CustomActionResultReceiver(ifSyncUpdate<T> update,
            Function1<? super CreationExtras, ? extends T> factory) {
        Intrinsics.checkNotNullParameter(update, "");
        Intrinsics.checkNotNullParameter(factory, "");
        List list = this.MediaBrowserCompat$CustomActionResultReceiver;
        Intrinsics.checkNotNullParameter(update, "");
        // update must be a decapitalize, or the cast throws ClassCastException. A null Class fails
        // the checkNotNull that follows.
        Class type = ((decapitalize) update).RemoteActionCompatParcelizer();
        Intrinsics.checkNotNull(type);
        list.add(new getRawReferrerArray(type, factory));
    }

    public final getLong.write read() {
        Object[] entries = this.MediaBrowserCompat$CustomActionResultReceiver.toArray(new getRawReferrerArray[0]);
        // The array is copied at full length, so registrations after this call do not change a
        // result already built.
        return (getLong.write) new getGdprForgetMe(Arrays.copyOf(((getRawReferrerArray[]) entries), entries.length));
    }
}
