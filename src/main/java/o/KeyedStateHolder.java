package o;

/**
 * Implementations provide content under a key and remove it by the same key.
 */
public interface KeyedStateHolder {
    void removeState(Object key);

    void provideState(Object key, TwoArgFunction<? super ComposeContext, ? super Integer, NoResult> content, ComposeContext composer, int changed);
}
