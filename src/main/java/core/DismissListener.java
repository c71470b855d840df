package core;

import android.app.Dialog;
import android.content.DialogInterface;

import app.DialogHost;

// Tells the dialog's host when the dialog is dismissed.
final class DismissListener implements DialogInterface.OnDismissListener {
    private final DialogHost host;
    private final Dialog dialog;

    DismissListener(DialogHost host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        DialogHelper.notifyDismissed(host, dialog);
    }
}
