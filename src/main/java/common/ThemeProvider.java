package common;

/**
 * The menu items' sizes, in dp (held as float, as the tree holds Dp); one instance, read through get(). No file
 * gives their values: a row's height is material's 48 dp touch target, the chart's fade the app's normal margin
 * (margin_normal, 16 dp).
 */
public final class ThemeProvider {
    private static final ThemeProvider INSTANCE = new ThemeProvider();

    private ThemeProvider() {
    }

    public static ThemeProvider get() {
        return INSTANCE;
    }

    /** The height of a menu item. */
    public float getSpacing() {
        return 48.0F;
    }

    /** The height of the chart background's fade. */
    public float getChartSpacing() {
        return 16.0F;
    }
}
