package o;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ImageScale;

/**
 * foundation's {@code Image(imageVector, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)}
 * in compiled form for o/ServiceListItems.java, its scale as app.ImageScale; the caller's eighth value (0) has no
 * parameter in this form. The default mask's bits are the library's (3 alignment, 5 alpha, 6 colour filter).
 */
public final class VectorImages {
    private VectorImages() {
    }

    public static void image(ImageVector icon, String contentDescription, Modifier modifier, Alignment alignment,
            ImageScale scale, float alpha, ColorFilter colorFilter, int unused, Composer composer, int changed,
            int defaults) {
        ImageKt.Image(icon, contentDescription, modifier, alignment, scale == null ? null : scale.getScale(), alpha,
                colorFilter, composer, 0, defaults & 0x7F | (scale == null ? 16 : 0));
    }
}
