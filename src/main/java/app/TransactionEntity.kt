package app

import java.util.Date

/**
 * A transaction as the app's bridge hands it over (written from app.TransactionRecord.fromBridge, which formats its
 * date and time and writes the other fields as text; charges may be absent). The fields' number types are a guess.
 */
class TransactionEntity(
    val date: Date,
    val amount: Double,
    val charges: Double?,
    val description: String?,
    val operationType: String?,
    val transactionId: String?
)
