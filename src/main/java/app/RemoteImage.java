package app;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;

import o.RemoteImageCalls;

/**
 * A remote image in compiled form, in coil-compose's AsyncImage parameter order (model, contentDescription, modifier,
 * transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality; the default mask's bits in that
 * order), for app/AppEntryIcons.java: shown by src/compose/o/RemoteImageCalls.kt `remoteImage` (coil-base's loader).
 * The transform and state callbacks and the filter quality are the defaults' (no caller passes one).
 */
public final class RemoteImage {
    private RemoteImage() {
    }

    public static void show(IconRequest request, String contentDescription, Modifier modifier, Object transform,
            Object onState, Alignment alignment, ImageScale scale, float alpha, TintFilter colorFilter,
            int filterQuality, Composer composer, int changed, int defaults) {
        Modifier shownIn = (defaults & 4) != 0 ? Modifier.Companion : modifier;
        Alignment placed = (defaults & 32) != 0 || alignment == null ? Alignment.Companion.getCenter() : alignment;
        ImageScale scaled = (defaults & 64) != 0 || scale == null ? ImageScale.fit() : scale;
        float shownAlpha = (defaults & 128) != 0 ? 1.0F : alpha;
        ColorFilter filter = (defaults & 256) != 0 || colorFilter == null ? null : colorFilter.getFilter();
        RemoteImageCalls.remoteImage(request.getRequest(), contentDescription, shownIn, placed, scaled.getScale(),
                shownAlpha, filter, null, composer, 0, 0);
    }

    /**
     * The full form (model, contentDescription, modifier, placeholder, error, fallback, onLoading, onSuccess, onError,
     * alignment, contentScale, alpha, colorFilter, filterQuality; the default mask's bits in that order), for
     * o/ServiceListItems.java: the placeholder shows until the picture has loaded; the error and fallback painters and
     * the state callbacks are the defaults' (no caller passes one).
     */
    public static void show(IconRequest request, String contentDescription, Modifier modifier, Painter placeholder,
            Painter error, Painter fallback, Object onLoading, Object onSuccess, Object onError, Alignment alignment,
            ImageScale scale, float alpha, ColorFilter colorFilter, int filterQuality, Composer composer, int changed,
            int changed1, int defaults) {
        Modifier shownIn = (defaults & 4) != 0 ? Modifier.Companion : modifier;
        Painter waiting = (defaults & 8) != 0 ? null : placeholder;
        Alignment placed = (defaults & 512) != 0 || alignment == null ? Alignment.Companion.getCenter() : alignment;
        ImageScale scaled = (defaults & 1024) != 0 || scale == null ? ImageScale.fit() : scale;
        float shownAlpha = (defaults & 2048) != 0 ? 1.0F : alpha;
        ColorFilter filter = (defaults & 4096) != 0 ? null : colorFilter;
        RemoteImageCalls.remoteImage(request.getRequest(), contentDescription, shownIn, placed, scaled.getScale(),
                shownAlpha, filter, waiting, composer, 0, 0);
    }
}
