package o;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * foundation-layout's content-less {@code Box(modifier)} in compiled form, for the Kotlin callers
 * (Kotlin sees a composable only in its source form): a shape drawn by its modifier alone.
 */
public final class EmptyBox {
    private EmptyBox() {
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
