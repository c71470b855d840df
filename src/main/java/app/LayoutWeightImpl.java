/*
 * Modifier element that writes a weight and fill flag into a row or column child's parent data.
 * modifyParentData reuses an incoming RowColumnData or makes a new one, then overwrites both
 * values. equals and hashCode use only those two values. all and fold treat the element as a
 * single item, and then hands chaining to ModifierDefaults.
 */
package app;


import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
public final class LayoutWeightImpl extends InspectorInfoHolder implements ParentDataSource {
	private final float weight;
	private final boolean fill;

	@Override
	public final Object modifyParentData(DensityScope density, Object parentData) {
		Intrinsics.checkNotNull(density, "");
		// Parent data that is not a RowColumnData, including null, is not kept; a new
		// RowColumnData takes its place.
		RowColumnData data = parentData instanceof RowColumnData ? (RowColumnData) parentData : null;
		if (data == null) {
			data = new RowColumnData(0.0f, false, null, 7, null);
		}
		data.weight = this.weight;
		data.fill = this.fill;
		return data;
	}

	public LayoutWeightImpl(float f, boolean z, Function1<? super InspectionInfo, Unit> inspectorInfo) {
		super(inspectorInfo);
		Intrinsics.checkNotNull(inspectorInfo, "");
		this.weight = f;
		this.fill = z;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		LayoutWeightImpl other = obj instanceof LayoutWeightImpl ? (LayoutWeightImpl) obj : null;
		if (other == null) {
			return false;
		}
		// Weights are compared with ==, so an element whose weight is NaN is equal only to itself.
		if ((this.weight == other.weight) ^ true) {
			return false;
		}
		return this.fill == other.fill;
	}

	@Override
	public final int hashCode() {
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		return (Float.floatToIntBits(this.weight) * 31) + (this.fill ? 1231 : 1237);
	}

	@Override
	public final String toString() {
		return "LayoutWeightImpl(weight=" + this.weight + ", fill=" + this.fill + ')';
	}

	@Override
	public final boolean all(Function1 predicate) {
		Intrinsics.checkNotNull(predicate, "");
		return (Boolean) predicate.invoke(this);
	}

	@Override
	public final Object fold(Object initial, Function2 operation) {
		Intrinsics.checkNotNull(operation, "");
		return operation.invoke(initial, this);
	}

	@Override
	public final ModifierElement then(ModifierElement other) {
		return ModifierDefaults.then(this, other);
	}
}
