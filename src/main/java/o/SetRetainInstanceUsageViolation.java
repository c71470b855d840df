/*
 * Builds a color set inside a replaceable composer group: it reads the current content color from
 * the composition, derives a copy at 0.38 alpha, and pairs both with the preset default color
 * before returning them.
 */
package o;

import androidx.compose.runtime.Composer;

public final class SetRetainInstanceUsageViolation {
    public static final SetRetainInstanceUsageViolation INSTANCE = new SetRetainInstanceUsageViolation();

    private SetRetainInstanceUsageViolation() {}

    public static GetRetainInstanceUsageViolation create(Composer composer) {
        // Every startReplaceableGroup must be matched by endReplaceableGroup before returning, as
        // done just before the return.
        composer.startReplaceableGroup(999008085);
        final long MEDIA_INTERACTION_EVENT_CONTAINER = ColorValue.PRESETS
                .defaultColor();
        final long contentColor = ((ColorValue) composer.consume((LocalValueKey) FragmentManagerState.contentColorKey())).value;
        final long fallbackColor = ColorValue.PRESETS
                .defaultColor();
        final long DIVIDER_ANIMATION_DURATION = ColorValue.withAlpha(
                contentColor,
                0.38f);
        if (TraceHelper.isTracing()) {
            TraceHelper.traceStart(
                    "androidx.compose.material3.IconButtonDefaults.iconButtonColors (IconButton.kt:555)"
            );
        }
        GetRetainInstanceUsageViolation colors = new GetRetainInstanceUsageViolation(
                MEDIA_INTERACTION_EVENT_CONTAINER,
                contentColor,
                fallbackColor,
                DIVIDER_ANIMATION_DURATION,
                null
        );
        TraceHelper.isTracing();
        composer.endReplaceableGroup();
        return colors;
    }
}
