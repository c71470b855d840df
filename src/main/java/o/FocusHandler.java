package o;

/**
 * The owner of a compiled listener lambda (o/NetworkUtil.kt: a field's focus change): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface FocusHandler {
    void onFocusChanged(FocusTarget target, boolean hasFocus);

    static void onFocusChanged(FocusHandler handler, FocusTarget target, boolean hasFocus) {
        handler.onFocusChanged(target, hasFocus);
    }
}
