package o

internal class ExpandOffsetLambda(
    private val scrap: MeasuredItem,
    private val offset: Int
) : ArityLambda(1), SingleArgFunction<MeasuredItem.Placement, UnitValue> {

    override fun invoke(scope: MeasuredItem.Placement): UnitValue {
        expandScope(scope)
        return UnitValue.INSTANCE
    }

    fun expandScope(scope: MeasuredItem.Placement) {
        val half = offset / 2
        MeasuredItem.Placement.place(
            scrap,
            half,
            half,
            null
        )
    }
}
