/*
 * Click listener that forwards each click to RVRpcConfig$Builder.notifyClick with the builder and
 * listener passed at construction.
 */
package o;

import android.view.View;

public final class enableEncrypt implements View.OnClickListener {
    // Counters driving the opaque branches in onClick.
    private static int branchState = 0;
    private static int branchSeed = 1;
    private RVRpcConfig$Builder builder;
    private region.Listener listener;

    public enableEncrypt(RVRpcConfig$Builder builder, region.Listener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    /**
     * Both branches call notifyClick with the same two fields; the choice only steps the shared
     * static counters. Starting from branchState 0, i is 91, which is odd, so the else branch
     * makes the plain call, and branchSeed is then set to 79.
     */
    @Override
    public final void onClick(View view) {
        int i = branchState + 91;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            RVRpcConfig$Builder builder;
            region.Listener listener;
            try {
                builder = this.builder;
                listener = this.listener;
            } catch (Exception e) {
                throw e;
            }
            try {
                RVRpcConfig$Builder.notifyClick(builder, listener);
            } catch (Exception e) {
                throw e;
            }
            try {
                int i1 = 18 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            RVRpcConfig$Builder.notifyClick(this.builder, this.listener);
        }
        int i1 = branchState + 79;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
    }
}
