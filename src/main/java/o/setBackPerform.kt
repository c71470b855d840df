package o

/**
 * The row that the getCurrentAriverExthubSource DAO (o.RVEApiResponseCallback; o.DatabaseOps is
 * another copy) keeps: its kind, two text columns, a count, a start and an end time and a
 * timestamp, in the order the insertion adapters (o/RowBinder.java, o/ApiResponseBinder.java) bind
 * them and o/CursorReadCallable.java reads them. Written from those.
 */
data class setBackPerform(
    val type: Type?,
    val name: String?,
    val data: String?,
    val count: Long,
    val startTime: Long?,
    val endTime: Long?,
    val timestamp: Long
) {
    /** The kind column; the converters' switches name one constant. */
    enum class Type { Profile }
}
