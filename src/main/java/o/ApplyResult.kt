package o

/** Whether a look-up's charges apply to a payment (o/DefaultAccessController.kt's `evaluate`). */
enum class ApplyResult {
    NONE,
    NOT_APPLY,
    APPLY
}
