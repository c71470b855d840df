/*
 * Click listener that passes each click to RemoteDebugCommandHost.handleClick along with the host
 * given at construction. Every click also steps the static flowSeed and flowState counters, and
 * their parity picks the branch.
 */
package o;

import android.view.View;

public final class RemoteDebugCommand implements View.OnClickListener {
    private static int flowSeed;
    private static int flowState;
    private RemoteDebugCommandHost host;

    static {
        flowState = 0;
        // Starting from 1, the first click gets next = 126, which is even, so the second branch
        // calls handleClick.
        flowSeed = 1;
    }

    /**
     * The host is stored as given, with no null check, and each click hands it to handleClick.
     */
    public RemoteDebugCommand(RemoteDebugCommandHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int next = flowSeed + 125;
        flowState = next % 128;
        int modulus = next % 2;
        if (modulus != 0) {
            RemoteDebugCommandHost.handleClick(host);
            try {
                int d = 70 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            RemoteDebugCommandHost.handleClick(host);
        }

        next = flowSeed + 51;
        flowState = next % 128;
        if (next % 2 == 0) {
            return;
        } else {
            int i = ((Object[]) null).length;
        }
    }
}
