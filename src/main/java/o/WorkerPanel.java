package o;

/**
 * The owner of a compiled listener lambda (o/TerminateCallback.kt (a click listener) that calls the static accessor terminate(owner)).
 * Written from the listener (DEVELOPERS.md step 3): the owner runs its body for the event; the accessor hands the event to it.
 */
public interface WorkerPanel {
    void terminate();

    static void terminate(WorkerPanel owner) {
        owner.terminate();
    }
}
