package o


import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
internal class ShrinkOffsetLambda(
    private val scrap: MeasuredItem,
    private val offset: Int
) : Lambda<Unit>(1), Function1<MeasuredItem.Placement, Unit> {

    override fun invoke(scope: MeasuredItem.Placement): Unit {
        shrinkScope(scope)
        return Unit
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
