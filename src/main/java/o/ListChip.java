package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The search's filter chip as its compiled row lambda calls it (o/ListRowRenderer.kt); the chip is
 * src/compose/o/SearchSections.kt's filterChip (modifier defaulted by bit 8 of {@code defaults}).
 */
public final class ListChip {
    private ListChip() {
    }

    public static void bind(String label, boolean selected, Function0<Unit> onClick, Modifier modifier,
            Composer composer, int changed, int defaults) {
        SearchSections.filterChip(label, selected, onClick, modifier, composer, changed, defaults);
    }
}
