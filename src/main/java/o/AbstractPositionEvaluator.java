/*
 * Forwards each of the four intrinsic-size queries unchanged to the measured child, using the same
 * integer argument, so this element reports exactly the child's intrinsic sizes. The all and
 * foldIn calls apply the supplied function to this one element only. The then call joins this
 * element with another chain through ChainSupport.combine. No state is held, so calls may come in
 * any order.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
public abstract class AbstractPositionEvaluator implements LayoutElement {
    @Override // o.LayoutElement
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int i) {
        Intrinsics.checkNotNull(scope, "");
        Intrinsics.checkNotNull(measurable, "");
        // Since i is passed through untouched, a child answering 40 for argument 100 makes this
        // method return 40 as well.
        return measurable.minIntrinsicWidth(i);
    }

    @Override // o.LayoutElement
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int i) {
        Intrinsics.checkNotNull(scope, "");
        Intrinsics.checkNotNull(measurable, "");
        return measurable.minIntrinsicHeight(i);
    }

    @Override // o.LayoutElement
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int i) {
        Intrinsics.checkNotNull(scope, "");
        Intrinsics.checkNotNull(measurable, "");
        return measurable.maxIntrinsicWidth(i);
    }

    @Override // o.LayoutElement
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int i) {
        Intrinsics.checkNotNull(scope, "");
        Intrinsics.checkNotNull(measurable, "");
        return measurable.maxIntrinsicHeight(i);
    }

    @Override // o.LayoutElement
    public final boolean all(Function1 predicate) {
        Intrinsics.checkNotNull(predicate, "");
        // The predicate runs once on this element alone; a null return would fail when unboxed to
        // boolean.
        return (Boolean) predicate.invoke(this);
    }

    @Override // o.LayoutElement
    public final Object foldIn(Object obj, Function2 operation) {
        Intrinsics.checkNotNull(operation, "");
        // The accumulator and this element go to the operation once, and its result is returned as
        // the new accumulator.
        return operation.invoke(obj, this);
    }

    @Override // o.LayoutElement
    public final ModifierChain then(ModifierChain other) {
        return ChainSupport.combine(this, other);
    }
}
