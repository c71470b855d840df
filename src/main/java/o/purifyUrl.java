package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The menu search's section composables as the compiled search rows call them (composer, changed
 * and default ints last); their bodies are in src/compose/o/SearchSections.kt.
 */
public final class purifyUrl {
    private purifyUrl() {
    }

    /** A section's headline text (modifier defaulted by bit 1 of {@code defaults}). */
    public static void RemoteActionCompatParcelizer(String text, Modifier modifier, Composer composer, int changed,
            int defaults) {
        SearchSections.headline(text, modifier, composer, changed, defaults);
    }

    /** A section's "see all" link (modifier defaulted by bit 4 of {@code defaults}). */
    public static void read(String text, Function0<Unit> onClick, Modifier modifier, Composer composer, int changed,
            int defaults) {
        SearchSections.seeAllLink(text, onClick, modifier, composer, changed, defaults);
    }
}
