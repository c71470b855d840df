/*
 * Builds an image painter during Compose composition. It fills in default transform, scale and
 * quality settings, then passes the data and a composition-local value to a painter factory. Trace
 * events wrap the factory call only while tracing is active.
 */
package o;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

public final class AppConstants {
    public static final ImagePainter createPage(Object data, Composer composer) {
        composer.startReplaceableGroup(-1494234083);
        ImagePainter.Defaults painterDefaults = ImagePainter.DEFAULTS;
        StateMapper<ImagePainter.State, ImagePainter.State> transformations = ImagePainter.Defaults.transform();
        ScaleMode.Defaults scaleDefaults = ScaleMode.DEFAULTS;
        ScaleMode contentScale = ScaleMode.Defaults.scale();
        QualityMode.Defaults filterQuality = QualityMode.DEFAULTS;
        int cacheKey = QualityMode.Defaults.quality();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1494234083, 0, -1, "coil.compose.rememberAsyncImagePainter (SingletonAsyncImagePainter.kt:91)");
        }
        // The local value is read through the composer, so this call only works while composition
        // is running.
        ImagePainter painter = PainterFactory.createPainter(data, LocalValues.current(App$PopParams.localKey(), composer), transformations, null, contentScale, cacheKey, composer, 72);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        // Closes the group opened at the start; without it the composer's group stack is left
        // unbalanced.
        composer.endReplaceableGroup();
        return painter;
    }
}
