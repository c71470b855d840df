package app

/**
 * A transaction's status as its reply gives it (app/TransactionInfo.kt's "transactionStatus", kept and printed).
 * No file names a status, so the enum holds none (as common.RequestApp and o.AuthFlow): Gson reads a status it
 * doesn't know as null.
 */
enum class TransactionStatus
