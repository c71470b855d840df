package o;

/**
 * The owner of a compiled listener lambda (o/WorkerRetryClickListener.kt (a click listener; o/ResultDispatcher.2.kt passes the owner on) that calls the static accessor write(owner)).
 * Written from the listener (DEVELOPERS.md step 3): the owner runs its body for the event; the accessor hands the event to it.
 */
public interface ListenerHost {
    void write();

    static void write(ListenerHost owner) {
        owner.write();
    }
}
