/*
 * Applies opacity to a Compose modifier, skipping the alpha wrapper entirely when the value is
 * full opacity.
 */
package app;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import kotlin.jvm.internal.Intrinsics;

public final class AlphaModifier {
    public static final Modifier apply(Modifier modifier, float alpha) {
        Intrinsics.checkNotNullParameter(modifier, "");
        // The comparison is exact, so a value such as 0.999f still goes through AlphaKt.alpha.
        if (alpha == 1.0f) {
            return modifier;
        }
        return AlphaKt.alpha(modifier, alpha);
    }
}
