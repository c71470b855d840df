package o;

/**
 * The owner of a compiled listener lambda (o/RVAccountService.java: a toggle row's switch, handed the row's
 * item and the new state): the listener calls the owner's static accessor, which runs the owner's body for that
 * event. Written from the listener (DEVELOPERS.md step 3): the owner implements the body; the accessor hands the
 * event to it. (o/RVConfigService.kt's GlobalInfoRecorder.Utils is another owner, not in the build.)
 */
public interface GlobalInfoRecorder {
    void onCheckedChange(ToggleItems.ItemReceiver item, boolean checked);

    static void handleCheckedChange(ToggleItems.ItemReceiver item, GlobalInfoRecorder recorder, boolean checked) {
        recorder.onCheckedChange(item, checked);
    }
}
