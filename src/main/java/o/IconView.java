package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * material3 {@code Icon(imageVector, null, modifier, tint)} in compiled form for o/EncodedTextDecoder.kt (its
 * call gives the modifier, the icon and the packed tint); the composable stands in o/ComposeCalls.kt. The
 * caller's changed bits follow its own argument order, not the library's, so the library gets none (0: it
 * compares the values itself).
 */
public final class IconView {
    private IconView() {
    }

    public static void render(Modifier modifier, ImageVector image, long tint, Composer composer, int changed,
            int defaults) {
        ComposeCalls.icon(image, null, modifier, tint, composer, 0, 0);
    }
}
