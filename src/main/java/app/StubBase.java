package app;

/**
 * The base of a stand-in whose every call lands in {@link #handleCall()} and does nothing (app/StubLogger.java: a
 * logger that drops its lines). Written from that subclass (DEVELOPERS.md step 3).
 */
public abstract class StubBase {
    protected final void handleCall() {
    }
}
