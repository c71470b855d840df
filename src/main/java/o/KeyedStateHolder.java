package o;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
/**
 * Implementations provide content under a key and remove it by the same key.
 */
public interface KeyedStateHolder {
    void removeState(Object key);

    void provideState(Object key, Function2<? super ComposeContext, ? super Integer, Unit> content, ComposeContext composer, int changed);
}
