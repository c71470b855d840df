package o;

import android.content.DialogInterface;

import com.ixvoza.mpesa.v2.ui.dashboard.kycupdate.fragment.KycUpdateFormFragment;

/**
 * A dialog button listener that calls KycUpdateFormFragment.handleDialogClick with the fragment
 * captured at construction. The counters only advance around that call and do not change which
 * handler runs.
 */
public final class ExecutorUtils implements DialogInterface.OnClickListener {
    // Opaque counters that only steer which branch runs.
    private static int flowCounter;
    private static int flowState = 1;
    private KycUpdateFormFragment fragment;

    public ExecutorUtils(KycUpdateFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int step = flowCounter + 121;
        flowState = step % 128;
        int parity = step % 2;
        // The dialog and the which index are ignored, so every button of the dialog triggers the
        // same handler on the same fragment.
        KycUpdateFormFragment.handleDialogClick(this.fragment);
        int nextStep = flowState + 69;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
