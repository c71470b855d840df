package o;

/**
 * The second of o/StateChecker.java's two readiness checks. The tree tells nothing of what is ready:
 * a flag, off until its owner sets it (DEVELOPERS.md step 3, plainest form).
 */
public final class SecondaryReadiness {
    private static volatile boolean ready;

    private SecondaryReadiness() {
    }

    public static boolean isReady() {
        return ready;
    }

    public static void setReady(boolean value) {
        ready = value;
    }
}
