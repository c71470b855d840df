package o;

/**
 * Whether the channel's key exchange is held back now (o/BaseManifest.java sets the channel idle
 * instead): while the device has no network that reaches the server (o.RequestChecks). Written from
 * that call (DEVELOPERS.md step 3).
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static boolean isBlocked() {
        return !RequestChecks.read(App.getInstance());
    }
}
