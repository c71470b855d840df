/*
 * Show listener that, once the dialog appears, passes the bottom-sheet dialog given at
 * construction to BottomSheetDialogs.onShown.
 */
package o;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    private BottomSheetDialog dialog;

    public BottomSheetShowListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialogs.onShown(this.dialog);
    }
}
