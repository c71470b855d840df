package o;

/**
 * The owner of a compiled listener lambda (o/PostMessageCallback.kt: the worker's post button): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface V8WorkerExtension {
    void notifyPost();

    static void notifyPost(V8WorkerExtension extension) {
        extension.notifyPost();
    }
}
