/*
 * Turns a request for one kind of transaction's details into a cold flow of
 * Resource<TransactionDetails>. Most kind-specific overrides delegate to transactionDetails, which
 * targets the TRANSACTION_DETAILS endpoint, while statementChargesDetails targets
 * E_STATEMENTS_CHARGES. Both paths meet in request, which calls the inherited load with the stored
 * context and passes its values on. No work starts until a collector subscribes, and the only
 * state held is the context.
 */
package app

import app.TransactionsResult.TransactionsResponse.Transaction
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Serves the details flows: most kinds are loaded through the transaction details endpoint,
 * statement charges through their own endpoint.
 */
class TransactionDetailsRepository(
    val context: Context
) : TransactionDetailsDataSource(), Repository {

    /**
     * Transfers share the generic details endpoint with the other delegating kinds, so changing
     * transactionDetails changes all of them at once.
     */
    override fun transferDetails(transaction: Transaction): Flow<Resource<TransactionDetails>> {
        return this.transactionDetails(transaction)
    }

    override fun paymentDetails(transaction: Transaction): Flow<Resource<TransactionDetails>> {
        return this.transactionDetails(transaction)
    }

    override fun purchaseDetails(transaction: Transaction): Flow<Resource<TransactionDetails>> {
        return this.transactionDetails(transaction)
    }

    override fun depositDetails(transaction: Transaction): Flow<Resource<TransactionDetails>> {
        return this.transactionDetails(transaction)
    }

    override fun withdrawalDetails(transaction: Transaction): Flow<Resource<TransactionDetails>> {
        return this.transactionDetails(transaction)
    }

    override fun refundDetails(transaction: Transaction): Flow<Resource<TransactionDetails>> {
        return this.transactionDetails(transaction)
    }

    override fun feeDetails(transaction: Transaction): Flow<Resource<TransactionDetails>> {
        return this.transactionDetails(transaction)
    }

    override fun interestDetails(transaction: Transaction): Flow<Resource<TransactionDetails>> {
        return this.transactionDetails(transaction)
    }

    override fun reversalDetails(transaction: Transaction): Flow<Resource<TransactionDetails>> {
        return this.transactionDetails(transaction)
    }

    // Reads the session token, then forwards the callback-based results collected on the IO dispatcher.
    override fun callbackDetails(transaction: Transaction): Flow<Resource<TransactionDetails>> {
        return flow {
            val token = Session.token()
            callbackFlow<Resource<TransactionDetails>> {
                awaitClose()
            }.flowOn(Dispatchers.IO).collect { emit(it) }
        }
    }

    override fun billPaymentDetails(transaction: Transaction): Flow<Resource<TransactionDetails>> {
        return this.transactionDetails(transaction)
    }

    override fun topUpDetails(transaction: Transaction): Flow<Resource<TransactionDetails>> {
        return this.transactionDetails(transaction)
    }

    override fun chequeDetails(transaction: Transaction): Flow<Resource<TransactionDetails>> {
        return this.transactionDetails(transaction)
    }

    /**
     * Statement charges are the one kind here sent to a separate endpoint, yet the result is still
     * typed as TransactionDetails, so callers handle it like the others.
     */
    override fun statementChargesDetails(transaction: Transaction): Flow<Resource<TransactionDetails>> {
        return this.request(transaction, Api.Endpoint.E_STATEMENTS_CHARGES)
    }

    /**
     * Wrapping load in a flow builder defers the call until collection, so each new collector
     * triggers its own load and receives its values in the same order.
     */
    private fun request(transaction: Transaction, endpoint: Api.Endpoint): Flow<Resource<TransactionDetails>> {
        return flow {
            // Inside the flow builder, this refers to the FlowCollector, so the label is needed to
            // reach the repository's inherited load and its context.
            this@TransactionDetailsRepository.load(context, transaction, endpoint).collect {
                emit(it)
            }
        }
    }

    /**
     * This is the single place that chooses the shared endpoint for every delegating override.
     */
    private fun transactionDetails(transaction: Transaction): Flow<Resource<TransactionDetails>> {
        return this.request(transaction, Api.Endpoint.TRANSACTION_DETAILS)
    }
}
