package o;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The owner of a compiled listener lambda (o/RVKernelUtils.java, o/RVLogger.java, o/RVLogger$Proxy.java, o/RVLogger$1.java, o/RVPhaseRecorder.java: one screen's buttons, its dialog's button and its entries' clicks): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface ActionController {
    void handleKernelUtilsClick();

    void handleLoggerClick();

    void handleProxyClick();

    void handleDialogClick(Context context, DialogInterface dialog);

    void handleEntryClick(ActionController$Entry entry);

    static void handleKernelUtilsClick(ActionController controller) {
        controller.handleKernelUtilsClick();
    }

    static void handleLoggerClick(ActionController controller) {
        controller.handleLoggerClick();
    }

    static void handleProxyClick(ActionController controller) {
        controller.handleProxyClick();
    }

    static void handleDialogClick(Context context, ActionController controller, DialogInterface dialog) {
        controller.handleDialogClick(context, dialog);
    }

    static void handleEntryClick(ActionController$Entry entry, ActionController controller) {
        controller.handleEntryClick(entry);
    }
}
