package o;

/**
 * The owner of a compiled listener lambda (o/RVAccountService.java: a toggle row's switch, handed the row's
 * item and the new state): the listener calls the owner's static accessor, which runs the owner's body for that
 * event. Written from the listener (DEVELOPERS.md step 3): the owner implements the body; the accessor hands the
 * event to it. (o/RVConfigService.kt's row click goes to another owner, Utils.)
 */
public interface GlobalInfoRecorder {
    void onCheckedChange(ToggleItems.ItemReceiver item, boolean checked);

    static void handleCheckedChange(ToggleItems.ItemReceiver item, GlobalInfoRecorder recorder, boolean checked) {
        recorder.onCheckedChange(item, checked);
    }

    /** The owner of a form row's click (o/RVConfigService.kt: a two-dropdown row's action). */
    interface Utils {
        void onRowClick(FormRow.Action action);

        static void onRowClick(Utils utils, FormRow.Action action) {
            utils.onRowClick(action);
        }
    }
}
