package o

/**
 * The first screen of a transaction screen's child back stack: o/TransactionResultDispatcher.kt pops
 * the child screens until one of these is on top. Written from that check.
 */
interface RootFragment
