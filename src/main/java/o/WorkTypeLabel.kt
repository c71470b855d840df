package o

/**
 * Returns `"Periodic"` if the [PeriodicInfo.period] is non-zero, or `"OneTime"`
 * if it is zero.
 */
internal object WorkTypeLabel : kotlin.jvm.internal.Lambda<String>(1), kotlin.jvm.functions.Function1<PeriodicInfo, String> {
    override fun invoke(item: PeriodicInfo): String {
        // Any non-zero period, including a negative one, gives "Periodic".
        return if (item.period != 0L) "Periodic" else "OneTime"
    }
}
