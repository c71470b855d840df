/*
 * Passes a BottomSheetDialog's show event to BottomSheetDialogs.onShown, using the dialog given at
 * construction. Two static counters are stepped modulo 128 on each call, and their parity picks
 * the branch taken.
 */
package o;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class StartTokenShowListener implements DialogInterface.OnShowListener {
    private static int toggle = 1;
    private static int counter = 0;
    /**
     * This stored dialog is what onShown receives; onShow does not use its dialogInterface
     * argument.
     */
    private BottomSheetDialog dialog;

    public StartTokenShowListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // Starting from counter 0, i is 77, which is odd, so the first branch runs and toggle
        // becomes 77.
        int i = counter + 77;
        toggle = i % 128;
        if ((i % 2 == 0 ? 73 : 44) != 73) {
            BottomSheetDialogs.onShown(this.dialog);
        } else {
            try {
                BottomSheetDialogs.onShown(this.dialog);
            } catch (Exception e) {
                throw e;
            }
            try {
                ((StartTokenShowListener) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // Continuing, next is 77 + 7 = 84, which is even, so counter becomes 84 and onShow returns
        // at once.
        int next = toggle + 7;
        counter = next % 128;
        if ((next % 2 != 0 ? 18 : 87) != 18) {
            return;
        }
        try {
            ((StartTokenShowListener) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int superHashCode() {
        // Calls Object's hashCode directly, bypassing any override in this class.
        return super.hashCode();
    }
}
