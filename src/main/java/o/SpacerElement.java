package o;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * foundation-layout {@code Spacer(modifier)} in compiled form for the Kotlin callers (Kotlin sees
 * a composable only in its source form).
 */
public final class SpacerElement {
    private SpacerElement() {
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
