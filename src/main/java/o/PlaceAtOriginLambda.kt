package o

internal class PlaceAtOriginLambda(private val placeable: wasReturnedFromScrap) : isKotlin(1), getFieldType<Any?, isPrimitive> {

    override fun invoke(result: Any?): isPrimitive {
        place(result as wasReturnedFromScrap.RemoteActionCompatParcelizer)
        return isPrimitive
    }

    fun place(scope: wasReturnedFromScrap.RemoteActionCompatParcelizer) {
        wasReturnedFromScrap.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(scope, placeable, 0, 0, null)
    }

}
