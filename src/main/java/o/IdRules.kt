package o

/** The record ids of the payment controllers' forms (o/DefaultAccessController.kt's `updateImage`). */
object IdRules {
    /** The id that stands for any record: "*". */
    const val WILDCARD = "*"

    @JvmStatic
    fun isWildcard(id: String?): Boolean = id == WILDCARD
}
