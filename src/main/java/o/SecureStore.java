package o;

/**
 * The secret store as o/ManifestReplyHandler.java names it: the app's one {@link CharStore} (o/RemoteReplyHandler.java
 * reaches it through {@link StoreProvider}) under the handler's member names. Written from that caller (DEVELOPERS.md
 * step 3): {@code putChars} / {@code getValue} are the store's write / read; a text is kept as its chars. Nothing in
 * the tree reads an enabled flag back, so {@code setEnabled} keeps none.
 */
public final class SecureStore {
    private final CharStore store;

    SecureStore(CharStore store) {
        this.store = store;
    }

    public char[] getValue(String name) {
        return store.getChars(name);
    }

    public void putChars(String name, char[] value) {
        store.write(name, value);
    }

    public void putString(String name, String value) {
        store.write(name, value.toCharArray());
    }

    public void setEnabled(boolean enabled) {
    }
}
