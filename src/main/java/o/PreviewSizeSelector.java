/*
 * Chooses a preview size, preferring the PRIV override from ResolutionOverride when one is
 * registered and it covers more pixels.
 */
package o;

import android.util.Size;

public final class PreviewSizeSelector {
    private final ResolutionOverride bounds;

    public PreviewSizeSelector() {
        this(OverrideRegistry.get(ResolutionOverride.class));
    }

    private PreviewSizeSelector(ResolutionOverride bounds) {
        this.bounds = bounds;
    }

    public final Size pickLarger(Size fallback) {
        if (bounds == null) {
            return fallback;
        }
        Size bounded = ResolutionOverride.getOverride(SurfaceSpec.Kind.PRIV);
        // Compares areas, so equal areas keep the fallback; for example, an override of 1920x1080
        // beats a fallback of 1280x720.
        return bounded == null ? fallback : bounded.getWidth() * bounded.getHeight() > fallback.getWidth() * fallback.getHeight() ? bounded : fallback;
    }
}
