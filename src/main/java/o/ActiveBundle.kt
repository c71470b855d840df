package o

/**
 * A send-money bundle the customer holds, as its row (o/BundleViewHolder.java) shows it: the transactions still
 * available, the expiry date (text in the row's hidden date pattern; the days left are counted to it) and its label.
 * Written from that row's reads (DEVELOPERS.md step 3); a click hands it to the row's callback
 * (app/BundleClickListener.java). Its list's adapter (o/LocalCallManager.java) tells rows apart by [getId] and redraws a
 * row whose values changed (equality), so it is a data class with an id.
 */
data class ActiveBundle(
    private val id: String,
    private val availableTransactions: Int,
    private val expiryDate: String,
    private val label: String,
) {
    /** The bundle's id: the same bundle in an updated list keeps its row. */
    fun getId(): String = id

    /** The transactions still available. */
    fun read(): Int = availableTransactions

    fun getExpiryDate(): String = expiryDate

    fun getLabel(): String = label
}
