/*
 * Click listener that forwards every click to the static
 * getExtendAction.MediaBrowserCompat$CustomActionResultReceiver with the action given at
 * construction, ignoring the clicked view.
 */
package o;

import android.view.View;

public final class getExtendDescription implements View.OnClickListener {
    private static int stepA;
    private static int stepB = 1;
    private getExtendAction action;

    public getExtendDescription(getExtendAction action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Only the static counters change around the call.
        int next = stepA + 79;
        stepB = next % 128;
        int parity = next % 2;
        getExtendAction.MediaBrowserCompat$CustomActionResultReceiver(action);
        int next2 = stepA + 83;
        stepB = next2 % 128;
        int parity2 = next2 % 2;
    }
}
