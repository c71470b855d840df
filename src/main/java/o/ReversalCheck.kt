package o

/**
 * Whether the id assigned to a payment group marks an already reversed transaction
 * (o/DefaultAccessController.kt's `permissionsFor`): a reversal's id carries the reversal prefix "R".
 */
object ReversalCheck {
    @JvmStatic
    fun isReversed(id: String?): Boolean = id != null && id.startsWith("R")
}
