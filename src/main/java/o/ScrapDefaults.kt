/*
 * Holds two shared defaults: one updater function instance and a packed range value computed once
 * when the object initializes.
 */
package o


import kotlin.jvm.functions.Function1
object ScrapDefaults {
    private val updaterInstance: Function1<ScrapTarget, Unit> = ScrapUpdater
    /**
     * Both pairs span 0 to Int.MAX_VALUE. How they are combined into one Long depends on
     * RangePacking.
     */
    private val packedUnbounded =
        RangePacking.pack(0, 2147483647, 0, 2147483647)

    @JvmStatic
    fun updater(): Function1<ScrapTarget, Unit> {
        return updaterInstance
    }

    @JvmStatic
    fun unboundedRange(): Long {
        return packedUnbounded
    }

}
