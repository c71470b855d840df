/*
 * Forwards each click to the ClickHost given at construction by calling the static
 * ClickHost.onViewClicked with that host and the clicked view, and updates a shared static counter
 * before and after.
 */
package app;

import android.view.View;

public final class ClickHostViewListener implements View.OnClickListener {
    private static int stateIndex;
    private ClickHost connected;
    private static int stateCount = 1;


    public ClickHostViewListener(ClickHost connected) {
        this.connected = connected;
    }

    @Override
    public final void onClick(View view) {
        // The parity of this token picks the branch taken after the click is forwarded.
        int token = stateCount + 61;
        stateIndex = token % 128;
        ClickHost.onViewClicked(this.connected, view);
        if (token % 2 != 0) {
            // Deliberate null dereference on this counter state
            int length = ((Object[]) null).length;
        }
        int token0 = stateCount + 47;
        stateIndex = token0 % 128;
        int parity = token0 % 2;
    }
}
