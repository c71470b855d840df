package o;

import core.CrashReporter;

/** What o.SessionManager tells when the signed-in user changes: the crash reports name them. */
public final class SessionEvents {
    private SessionEvents() {
    }

    public static void onSessionChanged(String credential) {
        CrashReporter.setUserId(credential);
    }
}
