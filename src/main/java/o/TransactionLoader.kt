/*
 * Turns a transaction source into a published list of display items. When the source has data, the
 * five newest transactions are stored in the repository and then read back. For each stored
 * transaction, a date separator is added when its date changes, followed by a full item. The list
 * is wrapped as Success, or Failure when there is no data, and published on repository.results.
 */
package o

import app.TransactionsResult.TransactionsResponse.Transaction
import o.KeyedPayload as Payload
import o.RecentTransactionRepository as TransactionRepository
import java.util.Date

internal class TransactionLoader(
    private val source: TransactionSource<Payload<String, List<Transaction>>>,
    private var repository: TransactionRepository) {

    suspend fun load() {
        val items = if (source.hasData()) {
            mutableListOf<TransactionItem>().also {list ->
                val dateHolder = DateHolder<Date?>()
                // Sorting newest first and then taking five keeps only the five most recent
                // transactions; a null payload or value stores null.
                repository.store(source.payload()?.value
                    ?.sortedWith(TransactionDateComparator())?.take(5))

                // Items are built from what the repository returns, not directly from the list
                // that was just stored.
                repository.transactions()?.forEach {
                    // add date separator
                    if (!it.date.isSameDate(dateHolder.date)) {
                        // A separator is added only when the date changes; for example, dates Mon,
                        // Mon, Tue give separator, item, item, separator, item.
                        dateHolder.date = it.date
                        list.add(TransactionItem.Simple(it.date))
                    }

                    // add transaction item
                    list.add(TransactionItem.Full(
                        receiptNumber = it.receiptNumber,
                        counterParty = it.counterParty,
                        operationType = TransactionRepository.toOperationType(it.operationCode),
                        date = it.date,
                        amount = it.amount,
                        paidIn = it.paidIn,
                        withdrawn = it.withdrawn,
                        status = it.status ?: "",
                        serviceProvider = it.extra ?: "",
                        recentSubmission = it.flag()
                    ))
                }
            }.let {
                // This is still Success when the repository holds no transactions and the list is
                // empty.
                ApiResult.Success(it)
            }
        } else ApiResult.Failure<List<TransactionItem>>()

        // Both outcomes are published, so observers also receive the Failure case.
        repository.results.publish(items)
    }

}
