package app

import o.Priority
import java.math.BigDecimal

/** An entry of a payment's result (app/DoneToManyFragment.kt): a recipient, paid or failed. */
sealed class TransferItem {

    /** Why a recipient was not paid. */
    class Error(private val message: String?) {
        fun getMessage(): String? = message
    }

    class Recipient(
        private val name: String?,
        private val msisdn: String,
        private val amount: BigDecimal?,
        private val currency: String?,
        private val error: Error?,
        private val priority: Priority
    ) : TransferItem() {
        fun getName(): String? = name
        fun getMsisdn(): String = msisdn
        fun getAmount(): BigDecimal? = amount
        fun getCurrency(): String? = currency
        fun getError(): Error? = error
        /** What the recipient's number failed on before sending, if anything. */
        fun getPriority(): Priority = priority
    }
}

/** A payment's result as its screens read it: the entries, once known. */
class TransferResult(private val data: Data?) {
    class Data(private val items: List<TransferItem>) {
        fun getItems(): List<TransferItem> = items
    }

    fun getData(): Data? = data
}
