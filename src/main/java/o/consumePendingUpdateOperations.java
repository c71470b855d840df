package o;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

/** Chains a modifier element with the next modifier (ui's Modifier.then for an element). */
public final class consumePendingUpdateOperations {
    private consumePendingUpdateOperations() {
    }

    public static Modifier combine(Modifier first, Modifier next) {
        return next == Modifier.Companion ? first : new CombinedModifier(first, next);
    }
}
