/*
 * Click listener that forwards each click to RemoteDebugUtilsHost.handleClick with the host given
 * at construction. It steps flowState before choosing a branch.
 */
package o;

import android.view.View;

public final class RemoteDebugUtils implements View.OnClickListener {
    private static int flowSeed;
    private static int flowState;
    private RemoteDebugUtilsHost host;

    static {
        flowSeed = 1;
        flowState = 0;
    }

    public RemoteDebugUtils(RemoteDebugUtilsHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Only the static initializer writes flowSeed, so every click computes 1 + 123 = 124, sets
        // flowState to 124 and takes the even branch.
        int next = flowSeed + 123;
        flowState = next % 128;

        if (next % 2 == 0) {
            RemoteDebugUtilsHost.handleClick(host);
        } else {
            RemoteDebugUtilsHost.handleClick(host);
            ((RemoteDebugUtils) null).hashCode();
        }
    }
}
