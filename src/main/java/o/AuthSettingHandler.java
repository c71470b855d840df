package o;

/**
 * The owner of a compiled listener lambda (o/FailureSwitchListener.java): the listener calls the owner's static accessor, which runs the
 * owner's body for that event. Written from the listener (DEVELOPERS.md step 3), as app.ClickTarget: the owner
 * implements the body; the accessor hands the event to it.
 */
public interface AuthSettingHandler {
    void handleClick();

    static void handleClick(AuthSettingHandler owner) {
        owner.handleClick();
    }
}
