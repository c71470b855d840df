/*
 * Click listener that forwards each click to SignatureHost.onRpcV2Click, using the SignatureHost
 * captured at construction.
 */
package o;

import android.view.View;

public final class RpcV2ClickListener implements View.OnClickListener {
    private static int counter = 1;
    private static int index;
    private SignatureHost signature;

    public RpcV2ClickListener(SignatureHost signature) {
        this.signature = signature;
    }

    @Override
    public final void onClick(View view) {
        // index is recomputed from the shared static counter modulo 128, both before and after the
        // call.
        int i = counter + 103;
        index = i % 128;
        int i1 = i % 2;
        SignatureHost.onRpcV2Click(this.signature);
        int i2 = counter + 27;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            // throws ArithmeticException
            int i3 = 2 / 0;
        }
    }
}
