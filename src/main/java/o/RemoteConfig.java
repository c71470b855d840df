package o;

/**
 * The remote-call channels' tunable values (o/RVBridgeCallContextHandleProxyImp.java, written from its
 * calls, DEVELOPERS.md step 3): each a setting of the app's resources, read as a number.
 * BIND_TIMEOUT: how long, in ms, a channel waits for its binding check before it polls its state
 * (setting {@code remote_bind_timeout_ms}).
 */
public enum RemoteConfig {
    BIND_TIMEOUT(com.ixvoza.mpesa.app.R.integer.remote_bind_timeout_ms);

    private final int resourceId;

    RemoteConfig(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The value now. */
    public int removeOnMultiWindowModeChangedListener() {
        return App.getInstance().getResources().getInteger(resourceId);
    }
}
