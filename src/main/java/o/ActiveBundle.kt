package o

/**
 * A send-money bundle the customer holds, as its row (o/BundleViewHolder.java) shows it: the transactions still
 * available, the expiry date (text in the row's hidden date pattern; the days left are counted to it) and its label.
 * Written from that row's reads (DEVELOPERS.md step 3); a click hands it to the row's callback
 * (app/BundleClickListener.java).
 */
class ActiveBundle(
    private val availableTransactions: Int,
    private val expiryDate: String,
    private val label: String,
) {
    /** The transactions still available. */
    fun read(): Int = availableTransactions

    fun getExpiryDate(): String = expiryDate

    fun getLabel(): String = label
}
