package o;

/**
 * Holds the app's one CharStore, made by the first init(). Written from its callers
 * (o/RemoteReplyHandler.java).
 */
public final class StoreProvider {
    private static CharStore store;

    private StoreProvider() {
    }

    public static synchronized void init() {
        if (store == null) {
            store = new CharStore();
        }
    }

    public static CharStore read() {
        return store;
    }
}
