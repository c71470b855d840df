package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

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
}
