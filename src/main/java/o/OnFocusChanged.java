package o;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/**
 * foundation's {@code rememberLazyListState()} in compiled form (first item 0, offset 0: both
 * defaulted), for o/JsApiHandler2.kt's timers list (Kotlin sees a composable only in its source
 * form): the list's scroll state, kept across recompositions.
 */
public final class OnFocusChanged {
    private OnFocusChanged() {
    }

    public static LazyListState obtainState(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
