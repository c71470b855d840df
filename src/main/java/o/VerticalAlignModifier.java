/*
 * A layout modifier that holds a vertical alignment and, as parent data, writes the matching
 * cross-axis alignment into a LayoutParentData. When the incoming data is null or of another type,
 * it creates a fresh one. Equality and hashing use only the vertical value, so two instances with
 * equal alignments compare equal whatever their inspector info. matches, fold and then implement
 * the modifier-chain protocol for this single element.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
public final class VerticalAlignModifier extends InspectableElement implements ParentDataProvider {
    private final AlignmentSpec.Vertical vertical;

    @Override // o.ParentDataProvider
    public final Object modifyParentData(ParentDataScope scope, Object obj) {
        Intrinsics.checkNotNull(scope, "");
        // Reusing existing parent data keeps values set by other modifiers; any other object is
        // replaced rather than merged.
        LayoutParentData parentData = obj instanceof LayoutParentData ? (LayoutParentData) obj : null;
        if (parentData == null) {
            parentData = new LayoutParentData(0.0f, false, null, 7, null);
        }
        CrossAlignment.Factory factory = CrossAlignment.FACTORY;
        parentData.crossAlignment = ((CrossAlignment.Factory) null).fromVertical(this.vertical);
        return parentData;
    }

    public VerticalAlignModifier(AlignmentSpec.Vertical vertical, Function1<? super InspectionInfo, Unit> inspectorInfo) {
        super(inspectorInfo);
        Intrinsics.checkNotNull(vertical, "");
        Intrinsics.checkNotNull(inspectorInfo, "");
        this.vertical = vertical;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        VerticalAlignModifier verticalAlignModifier = obj instanceof VerticalAlignModifier ? (VerticalAlignModifier) obj : null;
        if (verticalAlignModifier == null) {
            return false;
        }
        // inspectorInfo is not compared, which matches hashCode using vertical alone.
        return Intrinsics.areEqual(this.vertical, verticalAlignModifier.vertical);
    }

    public final int hashCode() {
        return this.vertical.hashCode();
    }

    public final String toString() {
        return "VerticalAlignModifier(vertical=" + this.vertical + ')';
    }

    @Override
    public final boolean matches(Function1 predicate) {
        Intrinsics.checkNotNull(predicate, "");
        // The predicate is tested against this single element only.
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        Intrinsics.checkNotNull(operation, "");
        // Folding a single element is one call of operation, with the initial value and this.
        return operation.invoke(initial, this);
    }

    @Override
    public final ChainableModifier then(ChainableModifier other) {
        return ModifierChains.then(this, other);
    }
}
