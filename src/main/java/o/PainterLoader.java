package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * ui's {@code painterResource(id)} in compiled form for the Kotlin callers (Kotlin sees a
 * composable only in its source form); the callers lost the changed int, so 0 is passed.
 */
public final class PainterLoader {
    private PainterLoader() {
    }

    public static Painter load(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
