package app;

import o.SecurityExtensionInvoker;

/**
 * The session that o/setIIPCManager.java's body names ({@code getEventId.prepare(); getEventId.read().onPreparePanel()}):
 * the signed-in session's id, read when prepared. Written from that caller (DEVELOPERS.md step 3); o.getEventId is
 * another class (name mappings), so the caller imports this one.
 */
public final class getEventId {
    private static final getEventId INSTANCE = new getEventId();

    private String sessionId;

    private getEventId() {
    }

    /** Reads the current session's id. */
    public static void prepare() {
        INSTANCE.sessionId = SecurityExtensionInvoker.session().getSessionId();
    }

    public static getEventId read() {
        return INSTANCE;
    }

    /** The session's id (null before it is prepared or without a session). */
    public String onPreparePanel() {
        return sessionId;
    }
}
