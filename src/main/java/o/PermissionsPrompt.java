package o;

/**
 * The owner of a compiled listener lambda (o/PermissionClickListener.java: a permission prompt's button): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface PermissionsPrompt {
    void handleClick();

    static void handleClick(PermissionsPrompt prompt) {
        prompt.handleClick();
    }
}
