package app

import android.content.ContentValues
import android.content.Context
import app.TransactionsResult.TransactionsResponse.Transaction
import core.SessionStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import o.ZipUtils

/*
 * The transaction details' source that app/TransactionDetailsRepository.kt fills, written from it:
 * one details flow for each kind of transaction and the request that loads them.
 */

/** A repository of the app (the details repository names itself one; nothing reads a member). */
interface Repository

/** The server's end points, as the details repository names them. */
object Api {
    /** The details requests' kinds, each an app.EventCatalog.Type. */
    enum class Endpoint(val type: EventCatalog.Type) {
        TRANSACTION_DETAILS(EventCatalog.Type.TRANSACTION_DETAILS),
        E_STATEMENTS_CHARGES(EventCatalog.Type.E_STATEMENTS_CHARGES),
    }
}

/** The session's token, as the details flows read it. */
fun Session.token(): String? = SessionStore.token

/** Each kind of transaction's details, and the request that asks the server for them. */
abstract class TransactionDetailsDataSource {
    abstract fun transferDetails(transaction: Transaction): Flow<Resource<TransactionDetails>>
    abstract fun paymentDetails(transaction: Transaction): Flow<Resource<TransactionDetails>>
    abstract fun purchaseDetails(transaction: Transaction): Flow<Resource<TransactionDetails>>
    abstract fun depositDetails(transaction: Transaction): Flow<Resource<TransactionDetails>>
    abstract fun withdrawalDetails(transaction: Transaction): Flow<Resource<TransactionDetails>>
    abstract fun refundDetails(transaction: Transaction): Flow<Resource<TransactionDetails>>
    abstract fun feeDetails(transaction: Transaction): Flow<Resource<TransactionDetails>>
    abstract fun interestDetails(transaction: Transaction): Flow<Resource<TransactionDetails>>
    abstract fun reversalDetails(transaction: Transaction): Flow<Resource<TransactionDetails>>
    abstract fun callbackDetails(transaction: Transaction): Flow<Resource<TransactionDetails>>
    abstract fun billPaymentDetails(transaction: Transaction): Flow<Resource<TransactionDetails>>
    abstract fun topUpDetails(transaction: Transaction): Flow<Resource<TransactionDetails>>
    abstract fun chequeDetails(transaction: Transaction): Flow<Resource<TransactionDetails>>
    abstract fun statementChargesDetails(transaction: Transaction): Flow<Resource<TransactionDetails>>

    /**
     * Asks for a transaction's details: loading, then the request of [endpoint]'s kind for the
     * transaction's id goes to the app's request path (o.ZipUtils). The request sender and the details'
     * reply handler are not in the tree, so no reply follows and the flow stays loading.
     */
    fun load(context: Context, transaction: Transaction, endpoint: Api.Endpoint): Flow<Resource<TransactionDetails>> = flow {
        emit(Resource.loading(null))
        val values = ContentValues().apply { put("transactionId", transaction.getId()) }
        ZipUtils.sendUpdateWithDefaults(endpoint.type, values, null, 4)
    }
}
