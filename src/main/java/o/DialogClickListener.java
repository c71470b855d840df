/*
 * Forwards every click from a dialog to DialogOwner.onDialogClick with the stored owner, ignoring
 * which dialog or button fired.
 */
package o;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private DialogOwner helper;

    public DialogClickListener(DialogOwner helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogOwner.onDialogClick(this.helper);
    }
}
