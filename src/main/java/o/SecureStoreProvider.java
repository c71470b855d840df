package o;

/** o/ManifestReplyHandler.java's name for {@link StoreProvider}: the same one store, seen as a {@link SecureStore}. */
public final class SecureStoreProvider {
    private SecureStoreProvider() {
    }

    public static void ensureInitialized() {
        StoreProvider.init();
    }

    public static SecureStore get() {
        return new SecureStore(StoreProvider.read());
    }
}
