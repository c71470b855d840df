/*
 * Dialog click listener that hands the dialog to LocalCallRetryHandler.handleDialogClick for every
 * button, ignoring which one was pressed.
 */
package o;

import android.content.DialogInterface;

public final class ServiceBeanManager implements DialogInterface.OnClickListener {
    private static int stateA = 1;
    private static int stateB = 0;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int step = (stateA + 61) % 128;
        stateB = step;
        int parity = step % 2;

        LocalCallRetryHandler.handleDialogClick(dialogInterface);

        // stateA is never written here and stays 1, so next is always 126, which is even, and the
        // method returns.
        int next = (stateA + 125) % 128;
        stateB = next;
        if ((next % 2 != 0 ? 56 : 98) == 98) {
            return;
        }

        try {
            ((ServiceBeanManager) null).superHashCode();
        } catch (Throwable e) {
            throw e;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
