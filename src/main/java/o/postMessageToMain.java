/*
 * Dialog click listener that passes the clicked dialog to JSWorker.handleDialogClick and ignores
 * the button index. Around the call it steps two static counters modulo 128.
 */
package o;

import android.content.DialogInterface;

public final class postMessageToMain implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            // stateA is taken from stateB + 87. The parity is computed and discarded, so this has
            // no effect on the click.
            int seed = stateB + 87;
            stateA = seed % 128;
            int parity = seed % 2;
        } catch (Exception e) {
            throw e;
        }
        JSWorker.handleDialogClick(dialogInterface);
        int next = stateA + 119;
        stateB = next % 128;
        int nextParity = next % 2;
    }

    private static int stateA = 1;
    private static int stateB = 0;
}
