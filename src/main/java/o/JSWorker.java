package o;

import android.content.DialogInterface;

/**
 * The owner of a compiled listener lambda (o/JSConsoleOnClickListener.kt: the worker's dialog button): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it. o/postMessageToMain.java (a button with no state
 * of its own) hands its dialog to {@link #handleDialogClick}, which closes it (as o/DismissDialogClickListener.java).
 */
public interface JSWorker {
    void onDialogClick();

    static void onDialogClick(JSWorker worker) {
        worker.onDialogClick();
    }

    static void handleDialogClick(DialogInterface dialog) {
        dialog.dismiss();
    }
}
