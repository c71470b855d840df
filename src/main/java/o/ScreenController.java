package o;

/**
 * The owner of a compiled listener lambda (o/RefreshClickListener.kt, o/ReloadClickListener.kt, o/DialogConfirmListener.kt: a screen's refresh, reload and confirm buttons): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface ScreenController {
    void refresh();

    void reload();

    void confirm();

    static void refresh(ScreenController controller) {
        controller.refresh();
    }

    static void reload(ScreenController controller) {
        controller.reload();
    }

    static void confirm(ScreenController controller) {
        controller.confirm();
    }
}
