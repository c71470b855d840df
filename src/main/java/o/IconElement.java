package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * material3 {@code Icon(painter, contentDescription, modifier, tint)} in compiled form (tint as a
 * packed long, then the composer, the changed int and the default mask), for Kotlin and Java
 * callers; the composable stands in o/ComposeCalls.kt.
 */
public final class IconElement {
    private IconElement() {
    }

    public static void render(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        ComposeCalls.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
