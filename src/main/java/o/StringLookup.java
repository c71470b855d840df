package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * ui's {@code stringResource(id, formatArgs)} in compiled form for the Kotlin callers (Kotlin sees a
 * composable only in its source form); the callers lost the changed int, so 0 is passed, as in
 * {@link PainterLoader}.
 */
public final class StringLookup {
    private StringLookup() {
    }

    public static String resolve(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }
}
