/*
 * Click listener that forwards each click to RemoteDebugStateHost.handleClick with its
 * constructor's host. Before and after each click it steps the static counters, and their parities
 * pick the branches.
 */
package o;

import android.view.View;

public final class RemoteDebugStateListener implements View.OnClickListener {
    private static int flowSeed;
    private static int flowState;
    private RemoteDebugStateHost host;

    static {
        flowSeed = 0;
        flowState = 1;
    }

    public RemoteDebugStateListener(RemoteDebugStateHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // With flowSeed at 0, next is 71, which is odd, so the second branch handles the click and
        // flowState becomes 71.
        int next = flowSeed;
        next += 71;
        flowState = next % 128;
        int modulo = next % 2;
        if (modulo == 0) {
            RemoteDebugStateHost.handleClick(host);
            int i = 34 / 0;
        } else {
            RemoteDebugStateHost.handleClick(host);
        }

        // Continuing the example, 71 + 23 = 94, so flowSeed becomes 94 and the even value skips
        // the branch. The next click then gets 165 and flowState 37.
        next = flowState + 23;
        flowSeed = next % 128;

        if (next % 2 != 0) {
            ((RemoteDebugStateListener) null).hashCode();
        }
    }
}
