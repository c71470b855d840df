package o;

import android.content.DialogInterface;

/**
 * The body of the owner-less dialog button lambda that o/DismissDialogClickListener.java (the piece
 * o/DialogClickListener.2.java) compiles to: the pressed button closes its dialog.
 */
public final class DialogHandler {
    private DialogHandler() {
    }

    public static void handle(DialogInterface dialog) {
        dialog.dismiss();
    }
}
