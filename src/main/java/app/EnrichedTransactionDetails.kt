package app

// The enriched details of a transaction in the transaction-history reply (app/TransactionsResult.kt), which
// holds and compares them; no file reads a member of it.
class EnrichedTransactionDetails
