package o

object ScrapDefaults {
    private val updaterInstance: OneArgFunction<ScrapTarget, UnitValue> = ScrapUpdater
    private val packedUnbounded =
        RangePacking.pack(0, 2147483647, 0, 2147483647)

    @JvmStatic
    fun updater(): OneArgFunction<ScrapTarget, UnitValue> {
        return updaterInstance
    }

    @JvmStatic
    fun unboundedRange(): Long {
        return packedUnbounded
    }

}
