/*
 * Computes an item's offset relative to the space left in the viewport after content padding,
 * using a caller-supplied function of that space and the item size.
 */
package o;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
public final class getPathStrategy {
    public static final float computeOffset(isNotFirstLaunch scope, getKeyboardFocusedVirtualViewId id, updateHoveredVirtualView item, Function3<? super isNotFirstLaunch, ? super Float, ? super Float, Float> action) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(action, "");
        // Main-axis viewport size is height when vertical and width otherwise, minus both
        // paddings. For example, a height of 1000 with paddings of 20 and 30 gives 950; if action
        // then returns 425, an item at offset 600 yields 175.
        float floatValue = ((Number) action.invoke(scope,
                (float) ((id.getOrientation() == getColor.Vertical
                ? writeObject.getHeight(id.getViewportSize())
                : writeObject.getWidth(id.getViewportSize())) - id.getBeforeContentPadding() - id.getAfterContentPadding()),
                (float) item.getSize())).floatValue();
        return item.getOffset() - floatValue;
    }
}
