package core;

/**
 * The store of the render callback (com/ixvoza/mpesa/network/json/RequestManagerJSON$RenderCallback.java):
 * init() makes the app's one secret store (o.StoreProvider), getStore() hands it out as a core.KeyValueStore.
 */
public final class StoreProvider {
    private StoreProvider() {
    }

    public static void init() {
        o.StoreProvider.init();
    }

    public static KeyValueStore getStore() {
        return new KeyValueStore(o.StoreProvider.read());
    }
}
