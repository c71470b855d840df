/*
 * Click listener that hands each click to RemoteDebugMessageHost.handleClick with the host it was
 * built with, after stepping the static counters modulo 128.
 */
package o;

import android.view.View;

public final class RemoteDebugMessageUtils implements View.OnClickListener {
    private static int flowSeed;
    private static int flowState;
    private RemoteDebugMessageHost host;

    static {
        flowSeed = 0;
        flowState = 1;
    }

    public RemoteDebugMessageUtils(RemoteDebugMessageHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int next = flowSeed + 5;
        flowState = next % 128;
        int modulus = next % 2;
        RemoteDebugMessageHost.handleClick(host);
        // Only the static initializer in this class writes flowSeed, so this step always sees 0
        // and gets next = 17. The value is odd, so the branch is skipped.
        next = flowSeed;
        next += 17;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((RemoteDebugMessageUtils) null).hashCode();
        }
    }
}
