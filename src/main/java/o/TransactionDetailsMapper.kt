/*
 * Converts transaction records between the stored entry, the UI details model and a server
 * response item. toDetails and toEntry map the same ten fields in opposite directions, pairing the
 * entry's provider with notes, recipient with recipientMsisdn and savedAt with operationDateTime.
 * fromResponse reads the nullable response and fills gaps with defaults.
 */
package o

import com.ixvoza.mpesa.repository.movemoney.models.TransactionOperationType
import com.ixvoza.mpesa.v2.ui.dashboard.transaction.history.TransactionHistoryDetails

import java.util.Date

object TransactionDetailsMapper {
    @JvmStatic
    fun toDetails(entry: TransactionStore.Entry): TransactionHistoryDetails {
        return TransactionHistoryDetails(
            status = entry.status,
            operationStatus = entry.operationStatus,
            transactionId = entry.transactionId,
            type = entry.type,
            operationDateTime = entry.savedAt,
            amount = entry.amount,
            location = entry.location,
            isReversible = entry.isReversible,
            recipientMsisdn = entry.recipient,
            notes = entry.provider
        )
    }

    @JvmStatic
    fun toEntry(details: TransactionHistoryDetails): TransactionStore.Entry {
        return TransactionStore.Entry(
            status = details.status,
            provider = details.notes,
            type = details.type,
            savedAt = details.operationDateTime,
            amount = details.amount,
            location = details.location,
            operationStatus = details.operationStatus,
            transactionId = details.transactionId,
            isReversible = details.isReversible,
            recipient = details.recipientMsisdn
        )
    }

    @JvmStatic
    fun fromResponse(item: TransactionResponse.Item): TransactionHistoryDetails {
        // Only a REVERSIBLE state makes the item reversible. A null operation or null state gives
        // false.
        val isReversible = item.operation?.reversalState == ReversalState.REVERSIBLE
        // A REVERSED state gives Unknown, and any other state, null included, gives Debit.
        val type = if (item.operation?.reversalState == ReversalState.REVERSED) {
            TransactionOperationType.Unknown
        } else {
            TransactionOperationType.Debit
        }
        // recipientMsisdn and notes are not passed here, so they take the constructor's defaults.
        return TransactionHistoryDetails(
            status = item.operation?.statusDetails?.statusText?.value ?: "",
            operationStatus = item.operationStatus,
            transactionId = item.transactionId,
            type = type,
            operationDateTime = item.operation?.date ?: Date(),
            amount = item.amount?.toDouble() ?: 0.0,
            location = item.location,
            isReversible = isReversible
        )
    }
}
