package o

import com.ixvoza.mpesa.repository.movemoney.models.TransactionOperationType
import java.math.BigDecimal

/**
 * One row of a transaction receipt, as o.TransactionReceiptViewModel builds the list from the
 * transaction's details: the header (kind of transaction, other party's name and number), the
 * labelled values (date, description), the receipt number, the pending status and the amount.
 * Written from that view model, its only caller; the tags name the rows.
 */
sealed class TransactionDetailReceiver {

    class Header(val title: String, val name: String, val number: String) : TransactionDetailReceiver()

    class Detail(val tag: String, val label: String, val value: String?) : TransactionDetailReceiver()

    class Reference(val label: String, val value: String?) : TransactionDetailReceiver()

    class Status(val tag: String, val label: String, val value: String) : TransactionDetailReceiver()

    class Amount(
        val label: String,
        val amount: BigDecimal,
        val transactionId: String?,
        val type: TransactionOperationType
    ) : TransactionDetailReceiver()
}
