/*
 * Forwards a dialog button press to KycUpdateFormFragment.onDialogClick, passing only the dialog.
 * The `which` argument is not passed on, so every button of the dialog reaches the same handler.
 */
package app;

import android.content.DialogInterface;

import com.ixvoza.mpesa.v2.ui.dashboard.kycupdate.fragment.KycUpdateFormFragment;

public final class KycDialogClickListener implements DialogInterface.OnClickListener {
    private static int readCounter = 1;
    private static int writeCounter = 0;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int current = readCounter;
        int next = current + 19;
        writeCounter = next % 128;
        int parity = next % 2;
        KycUpdateFormFragment.onDialogClick(dialogInterface);
        int currentAgain = readCounter;
        int nextAgain = currentAgain + 111;
        writeCounter = nextAgain % 128;
        int parityAgain = nextAgain % 2;
    }
}
