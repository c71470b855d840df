/*
 * Pairs a required setTargetPosition with its own isItemPrefetchEnabled object, which is created
 * new for each instance.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
public final class BoundingBox {
    final setTargetPosition position;
    final isItemPrefetchEnabled state;

    public BoundingBox(setTargetPosition position) {
        Intrinsics.checkNotNullParameter(position, "");
        this.position = position;
        this.state = new isItemPrefetchEnabled();
    }
}
