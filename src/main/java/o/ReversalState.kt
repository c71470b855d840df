package o

/** Whether a transaction of the history reply can still be reversed, or has been (o/TransactionDetailsMapper.kt). */
enum class ReversalState {
    REVERSIBLE,
    REVERSED
}
