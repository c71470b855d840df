package o

import com.ixvoza.mpesa.repository.movemoney.models.TransactionOperationType
import java.util.Date

/** The transactions kept on the device (o/TransactionDetailsMapper.kt maps a history entry to and from one). */
class TransactionStore {
    /** One kept transaction: its state, when it was kept and what the history entry shows. */
    data class Entry(
        val status: String,
        val provider: String?,
        val type: TransactionOperationType,
        val savedAt: Date,
        val amount: Double,
        val location: String?,
        val operationStatus: String?,
        val transactionId: String?,
        val isReversible: Boolean,
        val recipient: String?
    )
}
