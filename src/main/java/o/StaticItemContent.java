package o;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The timers list's fixed third item: the divider under its header (src/compose/o/SearchSections.kt). */
public final class StaticItemContent {
    private StaticItemContent() {
    }

    public static Function3<LazyItemScope, Composer, Integer, Unit> content() {
        return ListItems.getDivider();
    }
}
