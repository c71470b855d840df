/*
 * Builds a Compose Modifier that appends a PainterModifierNodeElement. Its defaults entry point
 * fills omitted arguments from a bit mask and then delegates.
 */
package o;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.PainterModifierNodeElement;

import kotlin.jvm.internal.Intrinsics;
public final class getAccessibilityClassName {

    // bits of i mark the arguments that take their default values
    public static Modifier create(Modifier modifier, getProperties properties, boolean z, Alignment placement, startSmoothScroll scale, float f, removeOnChildAttachStateChangeListener listener, int i) {
        // In the mask, bit 2 defaults z to true, bit 4 the alignment, bit 8 the scale, bit 16 the
        // float to 1.0f and bit 32 the listener to null. For example, i = 18 (2 | 16) keeps the
        // given alignment and scale but uses true and 1.0f.
        boolean z2 = (i & 2) != 0 ? true : z;
        if ((i & 4) != 0) {
            Alignment.Companion read = Alignment.Companion;
            placement = assertInLayoutOrScroll.read.getDefault();
        }
        Alignment placement2 = placement;
        if ((i & 8) != 0) {
            startSmoothScroll.write write = startSmoothScroll.companion;
            scale = startSmoothScroll.write.read();
        }
        return createModifier(modifier, properties, z2, placement2, scale, (i & 16) != 0 ? 1.0f : f, (i & 32) != 0 ? null : listener);
    }

    private static Modifier createModifier(Modifier modifier, getProperties properties, boolean z, Alignment placement, startSmoothScroll scale, float f, removeOnChildAttachStateChangeListener listener) {
        // Modifier, properties, alignment and scale must be non-null; the listener may be null.
        Intrinsics.checkNotNullParameter(modifier, "");
        Intrinsics.checkNotNullParameter(properties, "");
        Intrinsics.checkNotNullParameter(placement, "");
        Intrinsics.checkNotNullParameter(scale, "");
        // then keeps the incoming chain in front of the new element rather than replacing it.
        return modifier.then((Modifier) new PainterModifierNodeElement(properties, z, placement, scale, f, listener));
    }
}
