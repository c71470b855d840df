package o

/**
 * Whether a payment group's transaction may be reversed (o/DefaultAccessController.kt's
 * `permissionsFor`): not at all, reversible, or already reversed.
 */
enum class ReversalPermission {
    NONE,
    REVERSIBLE,
    REVERSED
}
