package o;

/**
 * The address provider that o/BaseUrlHolder.java keeps; o/OfflineResource.kt reads its server environment's base URL
 * (the one environment the tree holds, app.NetworkConfig's).
 */
public interface UrlProvider {
    default app.NetworkConfig.Environment environment() {
        return app.NetworkConfig.currentEnvironment();
    }
}
