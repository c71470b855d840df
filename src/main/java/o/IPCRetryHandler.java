/*
 * Click listener for offer rows that passes the captured holder and offer to IPCResultDesc.read,
 * which then runs the holder's callback.
 */
package o;

import android.view.View;

public final class IPCRetryHandler implements View.OnClickListener {
    private IPCResultDesc desc;
    private BundleOffer key;

    public IPCRetryHandler(IPCResultDesc descHolder, BundleOffer descVal) {
        desc = descHolder;
        key = descVal;
    }

    @Override
    public final void onClick(View view) {
        int i = stateB;
        stateA = (i + 77) % 128;
        // Uses the holder and offer captured when write() bound the row.
        IPCResultDesc.read(desc, key);
        stateB = (stateA + 19) % 128;
    }

    // Opaque state counters
    private static int stateB = 0;
    private static int stateA = 1;
}
