package o;

/**
 * The second of o/StateChecker.java's two readiness checks: the same flag as o.PrimaryReadiness (the tree
 * tells nothing of a second one), so it hands on to it.
 */
public final class SecondaryReadiness {
    private SecondaryReadiness() {
    }

    public static boolean isReady() {
        return PrimaryReadiness.isReady();
    }
}
