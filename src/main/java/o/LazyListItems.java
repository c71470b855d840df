package o;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * foundation's {@code LazyListScope.item} / {@code items} for Kotlin callers that hold the item
 * content in compiled form ({@code Function3<LazyItemScope, Composer, Int, Unit>}): Kotlin sees those
 * parameters only in their source form ({@code LazyItemScope.() -> Unit}).
 */
public final class LazyListItems {
    private LazyListItems() {
    }

    public static void item(LazyListScope scope, Object key, Object contentType,
            Function3<LazyItemScope, Composer, Integer, Unit> content) {
        scope.item(key, contentType, content);
    }

    public static void items(LazyListScope scope, int count, Function1<Integer, Object> key,
            Function1<Integer, Object> contentType, Function4<LazyItemScope, Integer, Composer, Integer, Unit> content) {
        scope.items(count, key, contentType, content);
    }
}
