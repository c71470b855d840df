package o

import app.Resource
import androidx.lifecycle.LiveData
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

abstract class DefaultAccessController {
    private var initialized = false
    private var refreshed = false
    private val recordsState: MutableStateLiveData<List<RecordEntry>>
    private val records: LiveData<List<RecordEntry>>
    private val detailsState: MutableStateLiveData<Resource<RecordDetails>>
    private val details: LiveData<Resource<RecordDetails>>
    private val sourceType: Int
    private val sourceName: String
    private lateinit var groupsByKey: HashMap<String, GroupInfo>
    private var sourceId: String? = null

    open fun firstRecordAmount(): String? {
        val list = recordsState.currentValue() ?: return null
        // Only the first AmountEntry counts. Entries of other kinds before it are skipped, and a
        // list without one gives null.
        for (record in list) {
            if (record is RecordEntry.AmountEntry) {
                return formatAmount(record.amount())
            }
        }
        return null
    }

    open fun transactionFeeText(): String? {
        // Needs loaded details. A null state, no data or no items all give null rather than a zero
        // fee.
        val items = detailsState.currentValue()?.data?.items() ?: return null
        val fee = items.filterIsInstance<DetailItem.Charge>()
            .firstOrNull { it.type() == DetailItem.Charge.Type.TransactionFee }
        // When no charge has type TransactionFee, the result is null instead of a formatted zero.
        val amount = fee?.amount() ?: return null
        return formatAmount(amount)
    }

    open fun buildRequest(key: String = currentKey(), amountText: String? = firstRecordAmount()): RequestParams? {
        // A blank key stops the build and returns null, so no request carries an empty key.
        if (key.isBlank()) {
            return null
        }
        val lessonKey = lessonKey()
        // A missing amount is sent as an empty string rather than null.
        val _ip = amountText ?: ""
        return RequestParams(
            IdGenerator.read(),
            lessonKey,
            _ip,
            sourceId,
            write(),
            key,
            sceneConfig().scene(),
            isReplay(),
            hasQueueItem = hasQueueItem(),
            suppressed = isSuppressed()
        )
    }

    open fun additionalFlows(): ArrayList<Flow<StateUpdate<ItemData>>> {
        return ArrayList()
    }

    fun read(priority: RequestParams?) {
        // With no request there is nothing to record and the stored items stay unchanged.
        if (priority == null) return
        val sceneString = priority.sceneString()
        val lessonId = priority.lessonId()

        putItem(sceneString, itemFor(sceneString).copy(lessonId = lessonId))
    }

    open fun currentSceneString(): String? {
        return sceneString()
    }

    open fun write(full: Resource<ItemData>): Resource<String> {
        return when (full) {
            is Resource.Error -> Resource.Error()
            is Resource.Loading -> Resource.Loading()
            is Resource.Success -> {
                val code = full.value.code()
                // A successful load whose code is null or blank is reported as an error, so
                // Success always holds a converted code.
                if (code.isNullOrBlank()) {
                    Resource.Error()
                } else {
                    Resource.Success(Converter.write(code))
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun read(full: Resource<ItemData>, decimal: BigDecimal?): Boolean {
            // A present title replaces the given decimal with a Boolean, so only a missing title can yield null.
            val value: Any? = full.data?.title()?.let { it.length > 0 } ?: decimal
            // Returns true only when the title is missing, the decimal is null and the state is
            // not an error. An empty title yields false.
            return value == null && full !is Resource.Error
        }
    }
}
