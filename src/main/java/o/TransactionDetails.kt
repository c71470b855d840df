package o

/**
 * The details a transaction screen's flow shows, as o/TransactionResultDispatcher.kt reads them: their
 * [Kind] (a prefilled request's details keep the screen open on result 23). Written from that call;
 * no file names the other kinds.
 */
interface TransactionDetails {
    fun getKind(): Kind

    enum class Kind {
        PreFilledTransactionDetails
    }
}
