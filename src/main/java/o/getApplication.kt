package o

/**
 * The row that the getSingalHandler DAO keeps: an integer key (what its deletion adapter,
 * o/getSingalHandler$3.java, binds), three text columns, a number and a text column, in the order
 * its query callable (o/getSingalHandler$4.java) builds it. Written from those.
 */
data class getApplication(
    val id: Int,
    val first: String?,
    val second: String?,
    val third: String?,
    val number: Int,
    val fourth: String?
)
