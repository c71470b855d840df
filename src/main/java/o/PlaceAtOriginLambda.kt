package o


import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
internal class PlaceAtOriginLambda(private val placeable: wasReturnedFromScrap) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(result: Any?): Unit {
        place(result as wasReturnedFromScrap.RemoteActionCompatParcelizer)
        return Unit
    }

    fun place(scope: wasReturnedFromScrap.RemoteActionCompatParcelizer) {
        wasReturnedFromScrap.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(scope, placeable, 0, 0, null)
    }

}
