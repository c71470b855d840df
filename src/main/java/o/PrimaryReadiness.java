package o;

/**
 * The first of o/StateChecker.java's two readiness checks. The tree tells nothing of what is ready:
 * a flag, off until its owner sets it (DEVELOPERS.md step 3, plainest form).
 */
public final class PrimaryReadiness {
    private static volatile boolean ready;

    private PrimaryReadiness() {
    }

    public static boolean isReady() {
        return ready;
    }

    public static void setReady(boolean value) {
        ready = value;
    }
}
