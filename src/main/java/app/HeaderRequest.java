package app;

/**
 * The owner of a compiled listener lambda (app/HeaderRequestFailureListener.java (a Play services task's failure listener)): the listener calls the owner's static
 * accessor, which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface HeaderRequest {
    void handleFailure(Exception exception);

    static void handleFailure(HeaderRequest owner, Exception exception) {
        owner.handleFailure(exception);
    }
}
