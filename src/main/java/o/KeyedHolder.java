package o;

/** Holder of values by key; o/HolderKey.java is such a key. */
public final class KeyedHolder {
    private KeyedHolder() {
    }

    public interface Key {
    }
}
