/*
 * Single shared measure policy that lays out no children. It forwards each intrinsic query to
 * MeasurePolicyDefaults and takes its reported size from the constraints alone.
 */
package o

internal object WindowInsetsCompatImpl30 : MeasurePolicy {
    /**
     * Each intrinsic override passes this object itself as the policy argument, together with its
     * own inputs unchanged.
     */
    override fun indexOf(normalize: IntrinsicMeasureScope, list: List<Any?>, i: Int): Int {
        return MeasurePolicyDefaults.indexOf(this, normalize, list, i)
    }

    override fun lastIndexOf(normalize: IntrinsicMeasureScope, list: List<Any?>, i: Int): Int {
        return MeasurePolicyDefaults.lastIndexOf(this, normalize, list, i)
    }

    override fun findFirst(normalize: IntrinsicMeasureScope, list: List<Any?>, i: Int): Int {
        return MeasurePolicyDefaults.findFirst(this, normalize, list, i)
    }

    override fun findLast(normalize: IntrinsicMeasureScope, list: List<Any?>, i: Int): Int {
        return MeasurePolicyDefaults.findLast(this, normalize, list, i)
    }

    /**
     * Children in list are neither measured nor placed. If p1 has a fixed width of 100 but no
     * fixed height, the result is 100 by 0.
     */
    override fun MeasureScope.measure(list: List<Measurable>, p1: Long): MeasureResult {
        val LayoutRes = if (Constraints.hasFixedWidth(p1)) Constraints.maxWidth(p1) else 0
        val LayoutRes2 = if (Constraints.hasFixedHeight(p1)) Constraints.maxHeight(p1) else 0
        val placement: (Placeable.PlacementScope) -> Unit = { }
        // Uses CollectionCodec.INSTANCE as the alignment-line map. The !! throws a
        // NullPointerException if that value is null.
        return this.layout(LayoutRes, LayoutRes2, (CollectionCodec.INSTANCE as Map<Any?, Any?>?)!!, placement)
    }
}
