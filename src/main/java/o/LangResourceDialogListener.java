/*
 * Forwards every click on a dialog to LangResourceUtil.handleDialogClick and ignores which dialog
 * or button was pressed; two static counters are stepped modulo 128 around the call, and their
 * parity can trigger a deliberate NullPointerException.
 */
package o;

import android.content.DialogInterface;

public final class LangResourceDialogListener implements DialogInterface.OnClickListener {
    private static int stateIndex = 1;
    private static int nextStateIndex = 0;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int step = stateIndex + 73;
        nextStateIndex = step % 128;
        LangResourceUtil.handleDialogClick();
        // Fails on purpose when the counters are in an unexpected state.
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // This second step writes stateIndex back, so the next click starts from a different
        // counter value.
        int nextStep = nextStateIndex + 49;
        stateIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
