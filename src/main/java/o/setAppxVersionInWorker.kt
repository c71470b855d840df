package o

/**
 * The row that the RVEAriverExthubSource DAO (o.getHandlers) keeps: two text columns, a status
 * (o.RVEConstant converts it, UNREAD when the text matches none), two more text columns and a
 * flag, in the order its query callable builds it. Written from that reader and o.RVEConstant.
 */
data class setAppxVersionInWorker(
    val first: String?,
    val second: String?,
    val status: ReadStatus?,
    val fourth: String?,
    val fifth: String?,
    val flag: Boolean
) {
    enum class ReadStatus { UNREAD }
}
