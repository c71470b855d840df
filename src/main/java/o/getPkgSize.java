package o;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's Compose palette (packed colours), with the one colour its built callers read. Which of
 * o/ColorPalette.java's colours each short getter is isn't shown: the link colour is the app's turquoise
 * (R.color.turquoise, #007C92).
 */
public final class getPkgSize {
    private getPkgSize() {
    }

    /** A link's colour (SeeMoreText's "see more"). */
    public static long MediaMetadataCompat() {
        return ColorKt.Color(0xFF007C92);
    }
}
