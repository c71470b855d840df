package o

/**
 * The row that the RVELogProvider DAO reads in o/PageListCallable.java: two text columns, three
 * numbers, a kind, a text column and two lists kept as JSON (o.RVEAppManager converts the
 * entries, o.appDidDestory the other list). Written from that reader; nothing reads the list
 * items' fields or names the kind's constants.
 */
data class abnormalPage(
    val first: String?,
    val second: String?,
    val firstLong: Long,
    val secondLong: Long,
    val thirdLong: Long,
    val type: read?,
    val third: String?,
    val entries: List<Entry>?,
    val writes: List<write>?
) {
    enum class read

    class Entry

    class write
}
