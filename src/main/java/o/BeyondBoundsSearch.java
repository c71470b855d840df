/*
 * Runs a caller's block inside a beyond-bounds layout pass for a focus node and returns the
 * block's value, or null when no such layout is reachable. The node is asked for a value under a
 * key from shouldMeasureChild, and that value is cast to the shouldReMeasureChild layout. The
 * focus direction is then matched, one constant at a time, to a layout direction constant. Finally
 * layout.read runs the block with that direction, and its result is handed back.
 */
package o;

import androidx.compose.ui.focus.FocusTargetModifierNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class BeyondBoundsSearch {
    /**
     * Throws IllegalStateException when direction matches none of the six focus constants, and
     * returns null without calling block when the node has no layout.
     */
    public static final <T> T searchBeyondBounds(FocusTargetModifierNode focusTargetModifierNode, int direction, Function1<? super shouldReMeasureChild.RemoteActionCompatParcelizer, ? extends T> block) {
        Intrinsics.checkNotNullParameter(focusTargetModifierNode, "");
        Intrinsics.checkNotNullParameter(block, "");
        // A null here means no beyond-bounds layout is attached above this node, so the whole
        // direction mapping is skipped and null is returned.
        shouldReMeasureChild layout = (shouldReMeasureChild) focusTargetModifierNode.IconCompatParcelizer((setPanelSlideListener) shouldMeasureChild.MediaBrowserCompat$CustomActionResultReceiver());
        // Stays null unless a layout was found; it is also what the method returns in that case.
        Object result = null;
        if (layout != null) {
            // Translate the focus direction into the matching layout direction constant.
            getChildItemId.CustomActionResultReceiver receiver = getChildItemId.CustomActionResultReceiver;
            int layoutDirection;
            // The comparisons run in a fixed order and the first match wins, so each focus
            // direction picks exactly one layout constant.
            if (getChildItemId.write(direction, ((getChildItemId.CustomActionResultReceiver) null).MediaBrowserCompat$SearchResultReceiver())) {
                shouldReMeasureChild.CustomActionResultReceiver.write writer = shouldReMeasureChild.CustomActionResultReceiver.write;
                layoutDirection = ((shouldReMeasureChild.CustomActionResultReceiver.write) null).read();
            } else {
                getChildItemId.CustomActionResultReceiver receiver2 = getChildItemId.CustomActionResultReceiver;
                if (getChildItemId.write(direction, ((getChildItemId.CustomActionResultReceiver) null).write())) {
                    shouldReMeasureChild.CustomActionResultReceiver.write writer2 = shouldReMeasureChild.CustomActionResultReceiver.write;
                    layoutDirection = ((shouldReMeasureChild.CustomActionResultReceiver.write) null).write();
                } else {
                    getChildItemId.CustomActionResultReceiver receiver3 = getChildItemId.CustomActionResultReceiver;
                    if (getChildItemId.write(direction, ((getChildItemId.CustomActionResultReceiver) null).MediaBrowserCompat$CustomActionResultReceiver())) {
                        shouldReMeasureChild.CustomActionResultReceiver.write writer3 = shouldReMeasureChild.CustomActionResultReceiver.write;
                        layoutDirection = ((shouldReMeasureChild.CustomActionResultReceiver.write) null).RemoteActionCompatParcelizer();
                    } else {
                        getChildItemId.CustomActionResultReceiver receiver4 = getChildItemId.CustomActionResultReceiver;
                        if (getChildItemId.write(direction, ((getChildItemId.CustomActionResultReceiver) null).MediaBrowserCompat$MediaItem())) {
                            shouldReMeasureChild.CustomActionResultReceiver.write writer4 = shouldReMeasureChild.CustomActionResultReceiver.write;
                            layoutDirection = ((shouldReMeasureChild.CustomActionResultReceiver.write) null).MediaDescriptionCompat();
                        } else {
                            getChildItemId.CustomActionResultReceiver receiver5 = getChildItemId.CustomActionResultReceiver;
                            if (getChildItemId.write(direction, ((getChildItemId.CustomActionResultReceiver) null).RemoteActionCompatParcelizer())) {
                                shouldReMeasureChild.CustomActionResultReceiver.write writer5 = shouldReMeasureChild.CustomActionResultReceiver.write;
                                layoutDirection = ((shouldReMeasureChild.CustomActionResultReceiver.write) null).MediaBrowserCompat$CustomActionResultReceiver();
                            } else {
                                getChildItemId.CustomActionResultReceiver receiver6 = getChildItemId.CustomActionResultReceiver;
                                // This is the last accepted direction. Any other value throws, so
                                // a new focus direction needs its own branch above or every search
                                // in that direction fails.
                                if (!getChildItemId.write(direction, ((getChildItemId.CustomActionResultReceiver) null).MediaBrowserCompat$ItemReceiver())) {
                                    throw new IllegalStateException("Unsupported direction for beyond bounds layout".toString());
                                }
                                shouldReMeasureChild.CustomActionResultReceiver.write writer6 = shouldReMeasureChild.CustomActionResultReceiver.write;
                                layoutDirection = ((shouldReMeasureChild.CustomActionResultReceiver.write) null).IconCompatParcelizer();
                            }
                        }
                    }
                }
            }
            // The block runs inside the layout's read call, which receives the direction chosen
            // above. Whatever read returns becomes the method's result.
            result = layout.read(layoutDirection, block);
        }
        // Unchecked cast under erasure: if the stored value is not really a T, the
        // ClassCastException appears at the caller's use of the result, not here.
        return (T) result;
    }
}
