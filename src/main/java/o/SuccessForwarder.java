/*
 * Success listener for a Google Play services task that hands the result object unchanged, through
 * ResultDispatcher.dispatchSuccess, to the ResultHandler given at construction.
 */
package o;

import com.google.android.gms.tasks.OnSuccessListener;
import o.SuccessForwarding.ResultDispatcher;
import o.SuccessForwarding.ResultHandler;

public final class SuccessForwarder implements OnSuccessListener {
    private static int sCounter = 0;
    private static int sIndex = 1;
    private ResultHandler delegate;

    public SuccessForwarder(ResultHandler delegate) {
        try {
            this.delegate = delegate;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // the counter updates do not affect the forwarded result
        try {
            // sCounter is never written in this class, so it stays 0 and every call sets sIndex to
            // 99 here and to 121 after the dispatch.
            int sum = sCounter + 99;
            sIndex = sum % 128;
            int parity = sum % 2;
        } catch (Exception e) {
            throw e;
        }
        ResultDispatcher.dispatchSuccess(this.delegate, obj);
        int sum = sCounter + 121;
        sIndex = sum % 128;
        int parity = sum % 2;
    }
}
