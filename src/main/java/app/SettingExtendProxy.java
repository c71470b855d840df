package app;

/**
 * The owner of a compiled listener lambda (app/SettingClickListener.java): the listener calls the owner's static
 * accessor, which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface SettingExtendProxy {
    void handleClick();

    static void handleClick(SettingExtendProxy owner) {
        owner.handleClick();
    }
}
