package o;

/**
 * The owner of a compiled listener lambda (o/BriefDialogClickListener.java): the listener calls the owner's static accessor, which runs the
 * owner's body for that event. Written from the listener (DEVELOPERS.md step 3), as app.ClickTarget: the owner
 * implements the body; the accessor hands the event to it.
 */
public interface PackageBrief {
    void onConfirm();

    static void onConfirm(PackageBrief owner) {
        owner.onConfirm();
    }
}
