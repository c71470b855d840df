/*
 * Builds the colors and window insets for Jetpack Compose top app bars from theme tokens resolved
 * through the current composer. Each static method opens a replaceable group on the composer and
 * resolves token colors with ColorSchemes.toColor. It may start a trace event, then packs the
 * values into an AppBarColors or a LimitedWindowInsets. It closes the group before its single
 * return, so the caller's groups stay balanced. Wherever a method computes the scrolled container
 * color, it derives it from the container color, the theme color scheme and the small-bar scrolled
 * elevation, so the container color must be resolved first.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

public final class ProcessLifecycleInitializer {

    public static final int stable = 0;
    public static final ProcessLifecycleInitializer INSTANCE = new ProcessLifecycleInitializer();

    private ProcessLifecycleInitializer() {
    }

    /**
     * Every color comes from the small-bar tokens. The scrolled color is computed after
     * containerColor because applyTonalElevation takes containerColor as input.
     */
    public static AppBarColors smallTopAppBarColors(Composer composer) {
        composer.startReplaceableGroup(-1717201472);

        SmallAppBarTokens smallTokens = SmallAppBarTokens.INSTANCE;
        long containerColor = ColorSchemes.toColor(SmallAppBarTokens.containerColor(), composer);

        WrongFragmentContainerViolation theme = WrongFragmentContainerViolation.INSTANCE;
        AppColorScheme colorScheme = WrongFragmentContainerViolation.colorScheme(composer);
        SmallAppBarTokens smallTokens1 = SmallAppBarTokens.INSTANCE;
        long scrolledContainerColor = ColorSchemes.applyTonalElevation(colorScheme, containerColor, SmallAppBarTokens.scrolledContainerElevation());

        SmallAppBarTokens smallTokens2 = SmallAppBarTokens.INSTANCE;
        long navigationIconColor = ColorSchemes.toColor(SmallAppBarTokens.navigationIconColor(), composer);

        SmallAppBarTokens smallTokens3 = SmallAppBarTokens.INSTANCE;
        long titleColor = ColorSchemes.toColor(SmallAppBarTokens.titleColor(), composer);

        SmallAppBarTokens smallTokens4 = SmallAppBarTokens.INSTANCE;
        long actionIconColor = ColorSchemes.toColor(SmallAppBarTokens.actionIconColor(), composer);

        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart("androidx.compose.material3.TopAppBarDefaults.smallTopAppBarColors (AppBar.kt:545)");
        }
        // The arguments are, in order, container, scrolled container, navigation icon, title and
        // action icon, the same order the other two color builders use.
        AppBarColors colors = new AppBarColors(containerColor, scrolledContainerColor, navigationIconColor, titleColor, actionIconColor, null);
        ComposeTracing.isTraceInProgress();

        composer.endReplaceableGroup();
        return colors;
    }

    /**
     * Returns the system bar insets wrapped in a LimitedWindowInsets that keeps only the combined
     * horizontal and top sides.
     */
    public static AppWindowInsets windowInsets(Composer composer) {
        composer.startReplaceableGroup(2143182847);

        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart("androidx.compose.material3.TopAppBarDefaults.<get-windowInsets> (AppBar.kt:568)");
        }

        AppWindowInsets systemBarInsets = SystemInsets.systemBars(AppWindowInsets.Companion, composer);

        InsetsSides.Companion sides = InsetsSides.Companion;
        int horizontal = ((InsetsSides.Companion) null).horizontalSides();
        InsetsSides.Companion sides2 = InsetsSides.Companion;
        // Merges the horizontal-side and top-side flags into one value with InsetsSides.combine.
        int insetSides = InsetsSides.combine(horizontal, ((InsetsSides.Companion) null).topSide());
        // Kotlin's checkNotNull throws if systemBarInsets is null, so the wrapper is never built
        // around null.
        Intrinsics.checkNotNull(systemBarInsets, "");

        AppWindowInsets limitedInsets = (AppWindowInsets) new LimitedWindowInsets(systemBarInsets, insetSides, null);
        ComposeTracing.isTraceInProgress();
        composer.endReplaceableGroup();
        return limitedInsets;
    }

    /**
     * Each bit of defaultsMask replaces one argument with its default: bit 1 the container, 2 the
     * scrolled container, 4 the navigation icon, 8 the title and 16 the action icon. A clear bit
     * keeps the caller's value. For example, a mask of 3 replaces the container with the
     * center-aligned token and then derives the scrolled color from that token. A mask of 2
     * derives the scrolled color from the caller's container color instead.
     */
    public static AppBarColors centerAlignedTopAppBarColors(long containerColor, long scrolledContainerColor, long navigationIconColor, long titleColor, long actionIconColor, Composer composer, int changed, int defaultsMask) {
        composer.startReplaceableGroup(1896017784);
        if ((defaultsMask & 1) != 0) {
            CenterAlignedAppBarTokens centerTokens = CenterAlignedAppBarTokens.INSTANCE;
            containerColor = ColorSchemes.toColor(CenterAlignedAppBarTokens.containerColor(), composer);
        }
        // This step must follow the container step because it reads containerColor after any
        // default has been applied. It uses the small-bar scrolled elevation.
        if ((defaultsMask & 2) != 0) {
            WrongFragmentContainerViolation theme = WrongFragmentContainerViolation.INSTANCE;
            AppColorScheme colorScheme = WrongFragmentContainerViolation.colorScheme(composer);
            SmallAppBarTokens smallTokens = SmallAppBarTokens.INSTANCE;
            scrolledContainerColor = ColorSchemes.applyTonalElevation(colorScheme, containerColor, SmallAppBarTokens.scrolledContainerElevation());
        }
        if ((defaultsMask & 4) != 0) {
            CenterAlignedAppBarTokens centerTokens2 = CenterAlignedAppBarTokens.INSTANCE;
            navigationIconColor = ColorSchemes.toColor(CenterAlignedAppBarTokens.navigationIconColor(), composer);
        }
        if ((defaultsMask & 8) != 0) {
            CenterAlignedAppBarTokens centerTokens3 = CenterAlignedAppBarTokens.INSTANCE;
            titleColor = ColorSchemes.toColor(CenterAlignedAppBarTokens.titleColor(), composer);
        }
        if ((defaultsMask & 16) != 0) {
            CenterAlignedAppBarTokens centerTokens4 = CenterAlignedAppBarTokens.INSTANCE;
            actionIconColor = ColorSchemes.toColor(CenterAlignedAppBarTokens.actionIconColor(), composer);
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart("androidx.compose.material3.TopAppBarDefaults.centerAlignedTopAppBarColors (AppBar.kt:583)");
        }
        AppBarColors colors = new AppBarColors(containerColor, scrolledContainerColor, navigationIconColor, titleColor, actionIconColor, null);
        ComposeTracing.isTraceInProgress();
        composer.endReplaceableGroup();
        return colors;
    }

    /**
     * Only the container color comes from the caller. The scrolled color is derived from it with
     * the small-bar elevation, and the navigation icon, title and action icon colors come from the
     * medium-bar tokens.
     */
    public static AppBarColors mediumTopAppBarColors(long containerColor, Composer composer, int changed) {
        composer.startReplaceableGroup(-582474442);

        WrongFragmentContainerViolation theme = WrongFragmentContainerViolation.INSTANCE;
        AppColorScheme colorScheme = WrongFragmentContainerViolation.colorScheme(composer);
        SmallAppBarTokens smallTokens = SmallAppBarTokens.INSTANCE;
        long scrolledContainerColor = ColorSchemes.applyTonalElevation(colorScheme, containerColor, SmallAppBarTokens.scrolledContainerElevation());

        MediumAppBarTokens mediumTokens = MediumAppBarTokens.INSTANCE;
        long navigationIconColor = ColorSchemes.toColor(MediumAppBarTokens.navigationIconColor(), composer);

        MediumAppBarTokens mediumTokens1 = MediumAppBarTokens.INSTANCE;
        long titleColor = ColorSchemes.toColor(MediumAppBarTokens.titleColor(), composer);

        MediumAppBarTokens mediumTokens2 = MediumAppBarTokens.INSTANCE;
        long actionIconColor = ColorSchemes.toColor(MediumAppBarTokens.actionIconColor(), composer);

        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart("androidx.compose.material3.TopAppBarDefaults.mediumTopAppBarColors (AppBar.kt:614)");
        }

        AppBarColors colors = new AppBarColors(containerColor, scrolledContainerColor, navigationIconColor, titleColor, actionIconColor, null);
        ComposeTracing.isTraceInProgress();
        composer.endReplaceableGroup();
        return colors;
    }
}
