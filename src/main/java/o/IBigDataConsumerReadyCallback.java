package o;

/**
 * The owner of a boolean property and a coroutine exception handler: o/BooleanCallbackBinding.kt is the property's
 * mutable reference (its getter read(), its setter through the static accessor read(owner, value)), and
 * o/ExceptionHandler.kt hands an uncaught exception of the owner's coroutines to
 * onRetainCustomNonConfigurationInstance(). Written from the two (DEVELOPERS.md step 3), as app.ClickTarget: the
 * owner implements the bodies.
 */
public interface IBigDataConsumerReadyCallback {
    boolean read();

    void write(boolean value);

    void onRetainCustomNonConfigurationInstance();

    /**
     * The owner's suspend member in its compiled form (a flag, a value and the continuation), which
     * o/WriteContinuation.kt resumes: {@code read(false, null, continuation)}.
     */
    Object read(boolean flag, Object value, kotlin.coroutines.Continuation<?> continuation);

    static void read(IBigDataConsumerReadyCallback owner, boolean value) {
        owner.write(value);
    }
}
