/*
 * Check-change listener that forwards the new checked state, together with the panel object and
 * rpcV2 service captured at construction, to rpcV2.CustomActionResultReceiver.handleCheckedChange.
 */
package o;

import android.widget.CompoundButton;

public final class resetCookie implements CompoundButton.OnCheckedChangeListener {
    private static int stateA = 1;
    private static int stateB;
    private stub.onPanelClosed closed;
    private rpcV2 service;

    public resetCookie(stub.onPanelClosed onpanelclosed, rpcV2 rpc) {
        this.closed = onpanelclosed;
        this.service = rpc;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // These counter updates before and after the forwarded call do not change what is passed
        // to it.
        int i = stateB + 41;
        stateA = i % 128;
        int parity = i % 2;
        rpcV2.CustomActionResultReceiver.handleCheckedChange(this.closed, this.service, z);
        int next = stateB + 117;
        stateA = next % 128;
        int nextParity = next % 2;
    }
}
