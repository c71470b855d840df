package o

/**
 * A cached on/off setting with its ten slots (o/CachedFlag.kt): eight value holders and two mappers, and the
 * setting itself.
 */
interface Flag {
    val first: Holder
    val second: Holder
    val third: Function1<*, *>
    val fourth: Function1<*, *>
    val fifth: Holder
    val sixth: Holder
    val seventh: Holder
    val eighth: Holder
    val ninth: Holder
    val tenth: Holder
    var enabled: Boolean
}

/** The mappers that o/CachedFlag.kt delegates its third and fourth slots to: each hands its value on unchanged. */
internal object FlagMappers {
    val third: Function1<Any?, Any?> = { it }
    val fourth: Function1<Any?, Any?> = { it }
}
