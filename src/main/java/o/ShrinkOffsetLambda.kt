package o

internal class ShrinkOffsetLambda(
    private val scrap: MeasuredItem,
    private val offset: Int
) : ArityLambda(1), SingleArgFunction<MeasuredItem.Placement, UnitValue> {

    override fun invoke(scope: MeasuredItem.Placement): UnitValue {
        shrinkScope(scope)
        return UnitValue.INSTANCE
    }

    fun shrinkScope(
        scope: MeasuredItem.Placement
    ) {
        MeasuredItem.Placement.placeWithLayer(
            scrap,
            -offset / 2 - (scrap.width - scrap.measuredWidth()) / 2,
            -offset / 2 - (scrap.height - scrap.measuredHeight()) / 2,
            null,
            12,
            null
        )
    }
}
