/*
 * Keyed contract: provideState takes a key, composable content, its Composer and change flags,
 * while removeState takes only a key.
 */
package o;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public interface KeyedStateHolder {
    void removeState(Object key);

    void provideState(Object key, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed);
}
