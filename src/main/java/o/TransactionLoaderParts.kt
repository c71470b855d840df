package o

import app.TransactionsResult.TransactionsResponse.Transaction
import com.dortatra.mpesa.commons.ErrorType
import com.ixvoza.mpesa.repository.movemoney.models.TransactionOperationType
import common.DateParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.math.BigDecimal
import java.util.Date

/*
 * The home's recent transactions as o/TransactionLoader.kt and o/TransactionFlowCollector.kt use them
 * (DEVELOPERS.md step 3): the source that the flow hands on, its keyed payload, the stored records, the
 * list's rows and the repository that holds them (the callers import the payload and the repository under
 * the names `Payload` and `TransactionRepository`, which o.Payload and o.TransactionRepository hold).
 */

/** A value under its key (the recent transactions: the account's key and the server's list). */
class KeyedPayload<K, V>(val key: K, val value: V)

/** What the transactions flow hands on: its payload, when it has one, or the error it ended with. */
class TransactionSource<T> @JvmOverloads constructor(
    private val payload: T?,
    private val error: ErrorType? = null
) {
    fun hasData(): Boolean = payload != null

    fun payload(): T? = payload

    /** The error the call ended with, none when it has data. */
    fun status(): ErrorType? = error
}

/** The last date met while the list is built (a date row goes before each new date). */
class DateHolder<T> {
    var date: T? = null
}

/** The same calendar day (o.DateUtils.isSameDay); no date is never the same. */
fun Date?.isSameDate(other: Date?): Boolean = this != null && DateUtils.isSameDay(this, other)

/** A row of the recent transactions: a date row, or a transaction. */
sealed class TransactionItem {
    class Simple(val date: Date?) : TransactionItem()

    class Full(
        val receiptNumber: String?,
        val counterParty: String?,
        val operationType: TransactionOperationType,
        val date: Date?,
        val amount: BigDecimal,
        val paidIn: BigDecimal,
        val withdrawn: BigDecimal,
        val status: String,
        val serviceProvider: String,
        val recentSubmission: Boolean
    ) : TransactionItem()
}

/**
 * One stored transaction, taken from the server's by the fields' names: the receipt is its id, the
 * operation its transaction type, money in and out the sums of its parcels, the counterparty the sender
 * for money in and the receiver otherwise, the status its details, the extra its account reference, the
 * flag whether it can be reversed.
 */
class RecentTransaction(
    val receiptNumber: String?,
    val counterParty: String?,
    val operationCode: String?,
    val date: Date?,
    val paidIn: BigDecimal,
    val withdrawn: BigDecimal,
    val status: String?,
    val extra: String?,
    private val reversible: Boolean
) {
    val amount: BigDecimal get() = paidIn.subtract(withdrawn)

    fun flag(): Boolean = reversible

    companion object {
        @JvmStatic
        fun from(transaction: Transaction): RecentTransaction {
            val parcels = transaction.getParcels().orEmpty()
            val paidIn = parcels.fold(BigDecimal.ZERO) { sum, p -> sum.add(BigDecimal.valueOf(p.getMoneyIn() ?: 0.0)) }
            val withdrawn = parcels.fold(BigDecimal.ZERO) { sum, p -> sum.add(BigDecimal.valueOf(p.getMoneyOut() ?: 0.0)) }
            val party = if (paidIn.signum() > 0) transaction.getSender() else transaction.getReceiver()
            return RecentTransaction(
                transaction.getId(), party?.getName(), transaction.getTransactionType(),
                DateParser.parseDate(transaction.getDate()), paidIn, withdrawn,
                transaction.details, transaction.accountRef, transaction.getReversible() == true
            )
        }
    }
}

/** The recent transactions' results as they arrive, the last one replayed to a new collector. */
class TransactionResults {
    private val flow = MutableSharedFlow<ApiResult<List<TransactionItem>>>(replay = 1, extraBufferCapacity = 1)

    fun results(): Flow<ApiResult<List<TransactionItem>>> = flow.asSharedFlow()

    fun publish(result: ApiResult<List<TransactionItem>>) {
        flow.tryEmit(result)
    }
}

/** The home's recent transactions: the records stored from the last source, and the rows made of them. */
class RecentTransactionRepository {
    private var stored: List<RecentTransaction>? = null
    private val sources = MutableStateFlow<TransactionSource<KeyedPayload<String, List<Transaction>>>?>(null)

    val results = TransactionResults()

    /** The last source handed on (o/TransactionLoader.kt builds the rows from it). */
    fun sources(): StateFlow<TransactionSource<KeyedPayload<String, List<Transaction>>>?> = sources

    /** A new source is on its way: the list is loading. */
    fun onSourceReceived() {
        results.publish(ApiResult.Loading())
    }

    fun store(transactions: List<Transaction>?) {
        stored = transactions?.map(RecentTransaction::from)
    }

    fun transactions(): List<RecentTransaction>? = stored

    companion object {
        @JvmStatic
        fun publishSource(
            repository: RecentTransactionRepository,
            source: TransactionSource<KeyedPayload<String, List<Transaction>>>
        ) {
            repository.sources.value = source
        }

        /** Money in or out by the operation's code (the codes are TransactionOperationType's values). */
        @JvmStatic
        fun toOperationType(code: String?): TransactionOperationType = when (code) {
            TransactionOperationType.Credit.value -> TransactionOperationType.Credit
            TransactionOperationType.Debit.value -> TransactionOperationType.Debit
            else -> TransactionOperationType.Unknown
        }
    }
}
