package o

import java.math.BigDecimal
import java.util.Date

/**
 * The send-money bundle that o/ExtNativeDefaultAccessController.java shows and buys (`bindSession`):
 * its kind ([status]), its number of transactions ([balance]) and its period in days ([limit]) for a
 * bundle on offer, the transactions used ([fee]) of a running one, its start and end dates, its price
 * ([amount], with its currency text [extraText]: a bundle with a price is one to buy), and the code,
 * category and reference that the purchase sends. Written from that controller's calls, which the
 * summary rows (ConfirmationItem's send-money-bundle kinds) confirm.
 */
class Session(
    val status: String = "",
    val balance: Int = 0,
    val limit: Int = 0,
    val fee: Int = 0,
    val dueDate: Date? = null,
    val expiryDate: Date? = null,
    val extraText: String? = null,
    val amount: BigDecimal? = null,
    val code: String? = null,
    val category: String? = null,
    val reference: String? = null
)
