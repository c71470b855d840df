package o;

import android.content.DialogInterface;

/**
 * The owner of a compiled listener lambda (o/IDebugInfoPanelView.java: a dialog's button, handed the dialog): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface getInternalMemorySize {
    void onDialogClick(DialogInterface dialog);

    static void read(getInternalMemorySize panel, DialogInterface dialog) {
        panel.onDialogClick(dialog);
    }
}
