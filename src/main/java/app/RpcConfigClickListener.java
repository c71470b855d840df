package app;

import android.view.View;

import o.RVRpcConfig$Builder;

/**
 * Forwards each click to RVRpcConfig$Builder.read with the builder and callback given at
 * construction.
 */
public final class RpcConfigClickListener implements View.OnClickListener {
    private RVRpcConfig$Builder builder;
    private RpcRegion.Callback listener;
    private static int sequence = 1;
    private static int token;

    public RpcConfigClickListener(RVRpcConfig$Builder builder, RpcRegion.Callback listener) {
        this.builder = builder;
        this.listener = listener;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        // Counter bookkeeping; the null dereference is never reached.
        sequence = (token + 109) % 128;
        RVRpcConfig$Builder.read(builder, listener);
        // Both counters are static, shared by all instances, and kept in 0..127 by the modulo.
        int next = (sequence + 73) % 128;
        token = next;
        if (next % 2 == 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

}
