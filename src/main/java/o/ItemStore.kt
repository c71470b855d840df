package o

import android.content.Context
import com.calmetra.configurationmanager.entities.modules.PickableEntity
import java.util.ArrayDeque
import java.util.Deque

/** A logged call (o/RVEThreadType.kt's records): the row o.ParamDao keeps. */
typealias ItemRecord = setParam

/**
 * The records side of the settings store (o/RVEThreadType.kt's `mediaItem`): the logged calls, the
 * mini apps list and the stored contact queue, kept while the app runs.
 */
class ItemStore {
    private val records = ArrayList<ItemRecord>()
    private val miniApps = ArrayList<PickableEntity>()
    private val storedBinders: Deque<ExtHubContextBinder> = ArrayDeque()

    /** The mini apps' list, replaced by [items]. */
    fun saveMiniApps(context: Context, items: List<PickableEntity>) {
        miniApps.clear()
        miniApps.addAll(items)
    }

    /** Drops the records logged before [since] (column 11, the call's time); [limit] records stay at most. */
    suspend fun write(since: Long, limit: Int) {
        synchronized(records) {
            records.removeAll { (it.column11 ?: 0L) < since }
            while (records.size > limit.coerceAtLeast(0)) records.removeAt(0)
        }
    }

    /** The records logged from [since] on, at most [limit] of them. */
    fun read(since: Long, limit: Int): List<ItemRecord> = synchronized(records) {
        records.filter { (it.column11 ?: 0L) >= since }.take(limit.coerceAtLeast(0))
    }

    /** Stores [list]: in place of those kept when [replace], else after them. */
    fun read(context: Context, list: List<ItemRecord>, replace: Boolean): Boolean = synchronized(records) {
        if (replace) records.clear()
        records.addAll(list)
        true
    }

    fun read(context: Context, list: List<ItemRecord>): Boolean = read(context, list, false)

    fun getStoredBinders(): Deque<ExtHubContextBinder> = storedBinders
}
