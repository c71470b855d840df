package o

/**
 * What a payment's entered number fails on, if anything (o/DefaultAccessController.kt's
 * `currentPriority()`, o/ProviderHolder.kt's error messages, app/DoneToManyFragment.kt's filter of
 * the recipients that passed): nothing, an invalid number, or a number on a network that can't be paid.
 */
enum class Priority {
    NONE,
    INVALID_NUMBER,
    INVALID_NETWORK
}
