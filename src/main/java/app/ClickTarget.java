package app;

/**
 * The owner of a compiled listener lambda (app/ClickTargetListener.java, app/ClickForwarder.java, app/DelegatingClickListener.java, app/TargetHandleClickListener.java (handleClick), app/TargetClickListener.java (onTargetClicked)): the listener calls the owner's static
 * accessor, which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface ClickTarget {
    void handleClick();

    void onTargetClicked();

    static void handleClick(ClickTarget owner) {
        owner.handleClick();
    }

    static void onTargetClicked(ClickTarget owner) {
        owner.onTargetClicked();
    }
}
