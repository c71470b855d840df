package o

import java.util.Currency
import java.util.concurrent.ConcurrentHashMap
import org.greenrobot.eventbus.EventBus

/*
 * What o/ExtensionRegistry.java (the registry that reads a bridge reply's status and value, an exchange rate, and
 * hands the rate to the form as an o.FieldValueEvent) uses and the tree holds nowhere, written from its calls
 * (DEVELOPERS.md step 3): the record of the registry's task and where it is kept, and the currencies' precisions.
 */

/** The record of one registry task: its log text, how it ended and when. */
class TaskRecord(val id: String) {
    enum class Status { PENDING, SUCCESS, FAILURE }

    @Volatile
    var callback: String = ""

    @Volatile
    var status: Status = Status.PENDING

    @Volatile
    var timestamp: Long = 0L

    /** The text logged so far (the registry writes the next line after it). */
    fun stateIndex(): String = callback

    /** Adds the request's context text ([ContextFlags.write]) to the log (o/EventChannelCollector.kt). */
    fun read(params: String, context: android.content.Context) {
        callback = if (callback.isEmpty()) params else "$callback\n$params"
    }

    /** Makes a task's record (o/EventChannelCollector.kt: the rate request's, under its id and scene). */
    object Builder {
        @JvmStatic
        fun read(name: String, text: String, scene: String, id: String, status: Status, context: android.content.Context): TaskRecord =
            TaskRecord(id).also {
                it.status = status
                it.callback = "$name $text $scene"
                it.timestamp = System.currentTimeMillis()
            }
    }
}

/** The task records by id; a record saved with `notify` is also posted on the EventBus for its watchers. */
object RecordStore {
    private val records = ConcurrentHashMap<String, TaskRecord>()

    @JvmStatic
    fun save(record: TaskRecord, notify: Boolean) {
        records[record.id] = record
        if (notify) {
            EventBus.getDefault().post(record)
        }
    }

    @JvmStatic
    fun find(id: String): TaskRecord? = records[id]
}

/** How many decimals an amount in a currency shows: the currency's own fraction digits, by its code. */
class PrecisionTable {
    /** The currency's fraction digits; null for a code that names no currency. */
    fun getPrecision(currencyCode: String?): Int? = try {
        currencyCode?.let { Currency.getInstance(it.uppercase()).defaultFractionDigits.takeIf { d -> d >= 0 } }
    } catch (e: IllegalArgumentException) {
        null
    }

    companion object {
        @JvmField
        val instance = PrecisionTable()
    }
}
