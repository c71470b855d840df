package o;

/**
 * The owner of a compiled listener lambda (o/WorkerJsapiCallback.kt (a click listener) that calls the static accessor hide(owner)).
 * Written from the listener (DEVELOPERS.md step 3): the owner runs its body for the event; the accessor hands the event to it.
 */
public interface PropertyPanel {
    void hide();

    static void hide(PropertyPanel owner) {
        owner.hide();
    }
}
