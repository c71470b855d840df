package app

/**
 * The outcome of blocking or unblocking a user for money requests, as app/BlockUserResultFragment.kt
 * shows it (stored in its arguments by ordinal).
 */
enum class BlockResult {
    BLOCKED,
    UNBLOCKED,
    ERROR_BLOCKED,
    ERROR_ALREADY_BLOCKED,
    ERROR_UNBLOCKED,
    ERROR_ALREADY_UNBLOCKED
}
