package core;

import o.CharStore;

/**
 * A text view of the app's one secret store, o.CharStore (core.StoreProvider hands it out): the render callback
 * (com/ixvoza/mpesa/network/json/RequestManagerJSON$RenderCallback.java) keeps a response value under its key.
 */
public final class KeyValueStore {
    private final CharStore store;

    KeyValueStore(CharStore store) {
        this.store = store;
    }

    public void write(String key, String value) {
        store.write(key, value == null ? new char[0] : value.toCharArray());
    }
}
