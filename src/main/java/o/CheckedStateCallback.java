package o;

/**
 * The owner of a compiled listener lambda (o/JsApiHandler.kt: a switch's checked change): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface CheckedStateCallback {
    void dispatchChecked(boolean isChecked);

    static void dispatchChecked(CheckedStateCallback callback, boolean isChecked) {
        callback.dispatchChecked(isChecked);
    }
}
