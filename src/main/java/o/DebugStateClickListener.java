/*
 * Click listener that passes the manager given at construction to
 * RemoteDebugStateManager.IconCompatParcelizer on every click, while stepping two static counters
 * that all listeners share.
 */
package o;

import android.view.View;

public final class DebugStateClickListener implements View.OnClickListener {
    private static int clickState = 0;
    private static int clickSeed = 1;
    private RemoteDebugStateManager manager;

    public DebugStateClickListener(RemoteDebugStateManager remoteDebugStateManager) {
        this.manager = remoteDebugStateManager;
    }

    @Override
    public final void onClick(View view) {
        // clickState is recomputed from clickSeed with a fixed addend, and its parity chooses the
        // branch.
        int i = clickSeed;
        int i2 = i + 55;
        clickState = i2 % 128;
        if (i2 % 2 != 0) {
            RemoteDebugStateManager.IconCompatParcelizer(this.manager);
            // Throws NullPointerException.
            ((DebugStateClickListener) null).superHashCode();
        } else {
            RemoteDebugStateManager.IconCompatParcelizer(this.manager);
        }
        int i4 = clickSeed + 105;
        clickState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 13 / 0;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
