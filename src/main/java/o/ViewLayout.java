package o;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ViewLayout {
    static final void layoutView(View view, LayoutHolder holder) {
        NodeCoordinates nodeRef = (NodeCoordinates) (ValueRef) holder.coordinatesRef.read();
        Intrinsics.checkNotNullParameter(nodeRef, "");
        PackedOffset.Factory factory = PackedOffset.FACTORY;
        long layoutPosition = nodeRef.read(PackedOffset.Factory.write());
        float left = PackedOffset.getX(layoutPosition);
        if (Float.isNaN(left)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int left2 = Math.round(left);
        float topValue = PackedOffset.getY(layoutPosition);
        if (Float.isNaN(topValue)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int top = Math.round(topValue);
        view.layout(left2, top, view.getMeasuredWidth() + left2, view.getMeasuredHeight() + top);
    }
}
