package o


import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
internal class ExpandOffsetLambda(
    private val scrap: MeasuredItem,
    private val offset: Int
) : Lambda<Unit>(1), Function1<MeasuredItem.Placement, Unit> {

    override fun invoke(scope: MeasuredItem.Placement): Unit {
        expandScope(scope)
        return Unit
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
