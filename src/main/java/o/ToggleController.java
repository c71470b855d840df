package o;

/**
 * The owner of a compiled listener lambda (o/RVMultimediaProxy.java: a toggle's click, with the value the listener was made with): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface ToggleController {
    void handleToggleClick(boolean flag);

    static void handleToggleClick(boolean flag, ToggleController controller) {
        controller.handleToggleClick(flag);
    }
}
