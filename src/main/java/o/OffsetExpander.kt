package o

internal object OffsetExpander : ArityLambda(3),
    TriFunction<MeasureContext, MeasurableItem, ConstraintsBox, LayoutResult> {

    override fun invoke(
        scope: MeasureContext,
        measurable: MeasurableItem,
        constraints: ConstraintsBox
    ): LayoutResult {
        return expand(scope, measurable, constraints.value)
    }

    fun expand(
        scope: MeasureContext,
        measurable: MeasurableItem,
        constraints: Long
    ): LayoutResult {
        val scrap = measurable.measure(constraints)

        val extra = scope.roundToPx(Dimension.of(
            ElevationDefaults.maxSupported() * 2.0f
        ))

        val width = scrap.width
        val height = scrap.height
        val placement: SingleArgFunction<MeasuredItem.Placement, UnitValue> = ExpandOffsetLambda(scrap, extra)

        return scope.layout(
            width + extra,
            height + extra,
            EmptyMapping.INSTANCE,
            placement
        )
    }
}
