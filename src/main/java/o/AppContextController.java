package o;

/**
 * The owner of a compiled listener lambda (o/TraceClickListener.java (a click listener) that calls the static accessor handleClick(owner)).
 * Written from the listener (DEVELOPERS.md step 3): the owner runs its body for the event; the accessor hands the event to it.
 */
public interface AppContextController {
    void handleClick();

    static void handleClick(AppContextController owner) {
        owner.handleClick();
    }
}
