package app;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;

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
                shownAlpha, filter, composer, 0);
    }
}
