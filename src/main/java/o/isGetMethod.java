package o;

/**
 * The owner of a compiled listener lambda (o/RVRpcConfigClickListener.kt: a dialog's button, handed the dialog): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
import android.content.DialogInterface;

public interface isGetMethod {
    void onDialogClick(DialogInterface dialog);

    static void MediaBrowserCompat$CustomActionResultReceiver(isGetMethod owner, DialogInterface dialog) {
        owner.onDialogClick(dialog);
    }
}
