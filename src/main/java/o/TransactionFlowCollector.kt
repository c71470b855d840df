/*
 * Collects TransactionSource values from a flow and passes each one to the repository. emit casts
 * the source to its keyed transaction-list type. sendToRepository then tells the repository that a
 * source has arrived, and afterwards publishes the source through
 * RecentTransactionRepository.publishSource.
 */
package o

import app.TransactionsResult.TransactionsResponse.Transaction
import o.KeyedPayload as Payload
import o.RecentTransactionRepository as TransactionRepository
import android.graphics.ImageFormat
import android.text.TextUtils
import kotlinx.coroutines.flow.FlowCollector

internal class TransactionFlowCollector(
    private var repository: TransactionRepository) : FlowCollector<TransactionSource<*>> {

    override suspend fun emit(source: TransactionSource<*>) {
        // Type erasure makes this cast unchecked, so the payload type is not verified here.
        sendToRepository(
            source
                    as TransactionSource<Payload<String, List<Transaction>>>
        )
    }

    /**
     * Passes the source received from the flow on to the repository.
     */
    private fun sendToRepository(source: TransactionSource<Payload<String, List<Transaction>>>) {
        // The arrival notice comes before publishing, so the repository is told about the source
        // before it receives it.
        repository.onSourceReceived()
        ImageFormat.getBitsPerPixel(0)
        source.status()
        TextUtils.getOffsetBefore("", 0)
        source.payload()
        TransactionRepository.publishSource(repository, source)
    }
}
