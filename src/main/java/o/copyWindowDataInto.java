/*
 * A modifier element that carries one horizontal alignment and writes it into layout data. write
 * takes the current data object, reusing it when it is already a setRootViewData and otherwise
 * creating a default one, and stores in its read field a value derived from the alignment. The
 * predicate and fold methods treat this element as a single item, and combining with another
 * Modifier is handed to consumePendingUpdateOperations. Equality and hashing depend only on the
 * alignment.
 */
package o;
import androidx.compose.ui.Alignment;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
public final class copyWindowDataInto extends getTranslateY implements setIsRecyclable {
    private final Alignment.Horizontal horizontal;

    @Override
    public final boolean RemoteActionCompatParcelizer(Function1 predicate) {
        Intrinsics.checkNotNullParameter(predicate, "");
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object read(Object initial, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "");
        return operation.invoke(initial, this);
    }

    @Override
    public final Modifier RemoteActionCompatParcelizer(Modifier other) {
        return consumePendingUpdateOperations.RemoteActionCompatParcelizer(this, other);
    }

    @Override
    public final Object write(isNotFirstLaunch launch, Object current) {
        Intrinsics.checkNotNullParameter(launch, "");
        // An existing setRootViewData is reused and changed in place, so only its read field
        // changes and any other state it holds is kept.
        setRootViewData data = current instanceof setRootViewData ? (setRootViewData) current : null;
        if (data == null) {
            data = new setRootViewData(0.0f, false, null, 7, null);
        }
        data.read = MenuHostHelper$$ExternalSyntheticLambda0.write.read(this.horizontal);
        return data;
    }

    public copyWindowDataInto(Alignment.Horizontal horizontal, Function1<? super getGroupName, Unit> inspectorInfo) {
        super(inspectorInfo);
        Intrinsics.checkNotNullParameter(horizontal, "");
        Intrinsics.checkNotNullParameter(inspectorInfo, "");
        this.horizontal = horizontal;
    }

    /**
     * inspectorInfo plays no part in equality, so two instances with the same alignment count as
     * equal even when their inspector callbacks differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        copyWindowDataInto other = obj instanceof copyWindowDataInto ? (copyWindowDataInto) obj : null;
        if (other == null) {
            return false;
        }
        return Intrinsics.areEqual(this.horizontal, other.horizontal);
    }

    @Override
    public final int hashCode() {
        return this.horizontal.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalAlignModifier(horizontal=" + this.horizontal + ')';
    }
}
