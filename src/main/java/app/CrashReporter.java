package app;

/**
 * The owner of a compiled listener lambda (app/DelegatingExceptionHandler.java (an uncaught-exception handler)): the listener calls the owner's static
 * accessor, which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface CrashReporter {
    void handleUncaughtException(Thread thread, Throwable throwable);

    static void handleUncaughtException(CrashReporter owner, Thread thread, Throwable throwable) {
        owner.handleUncaughtException(thread, throwable);
    }
}
