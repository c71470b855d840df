package app;

import android.content.DialogInterface;

/**
 * The dialogs' shared button handler (written from app/DialogButtonListener.java, a dialog button's compiled listener
 * that hands the dialog over): the button closes the dialog. A guess from the names: the listener passes nothing else.
 */
public final class DialogHandlers {
    private DialogHandlers() {
    }

    public static void handleClick(DialogInterface dialog) {
        dialog.dismiss();
    }
}
