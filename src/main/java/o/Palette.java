package o;

/**
 * The app's colours for its Compose screens, as packed colour longs (the form compiled Compose code
 * passes): each is one of the app's colours in {@link ColorPalette}.
 */
public final class Palette {
    private Palette() {
    }

    /** Body text on a light background. */
    public static long textColor() {
        return ColorPalette.gray333333();
    }

    /** A list divider's line. */
    public static long dividerColor() {
        return ColorPalette.grayE5E5E5();
    }

    /** A field's border. */
    public static long strokeColor() {
        return ColorPalette.grayCCCCCC();
    }

    /** A marked field's border: the app's accent. */
    public static long secondaryStrokeColor() {
        return ColorPalette.color00B0CA();
    }

    /** An icon over the camera's dark view (the profile picture's camera panel): white. */
    public static long iconTint() {
        return ColorPalette.white();
    }

    /** Text over the camera's dark view (the profile picture step's skip action): white. */
    public static long overlayText() {
        return ColorPalette.white();
    }

    /** A screen's background behind its cards: the app's light grey. */
    public static long backgroundColor() {
        return ColorPalette.grayEBEBEB();
    }

    /** A card on a screen's background: white. */
    public static long cardColor() {
        return ColorPalette.white();
    }

    /** A row's trailing chevron: the app's mid grey. */
    public static long secondaryIconColor() {
        return ColorPalette.gray999999();
    }

    /** A marked bar drawn by a search row's canvas (o/SearchResultWriter.kt, its flag set): the app's accent. */
    public static long activeValue() {
        return ColorPalette.color00B0CA();
    }

    /** The same bar unmarked: the divider's grey. */
    public static long inactiveValue() {
        return ColorPalette.grayE5E5E5();
    }

    /** The app's accent (the home greeting, the avatar's ring and initials circle): 00B0CA. */
    public static long accentColor() {
        return ColorPalette.color00B0CA();
    }

    /** Initials over the accent circle (the home greeting's avatar without a picture): white. */
    public static long initialsColor() {
        return ColorPalette.white();
    }

    /** A list item's second line (o/ServiceListItems.java): the app's mid grey. */
    public static long subtitleColor() {
        return ColorPalette.gray999999();
    }

    /** A list item's trailing chevron (o/ServiceListItems.java): the app's mid grey, as {@link #secondaryIconColor()}. */
    public static long chevronTint() {
        return secondaryIconColor();
    }
}
