package o

import java.util.Collections
import kotlin.math.roundToInt

/*
 * The stored records that o/ProgressEstimator.kt counts: a record counts once its flag is set, or once its
 * key is in the index of keys already taken in. Written from that caller and from the row that
 * o/CursorRowsTask.java reads (four text columns, the first its key, and a flag; the column names are hidden).
 */

/** One stored record: its key, three more values and its flag. */
open class RecordEntry(
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val third: String?,
    @JvmField val fourth: String?,
    @JvmField val flag: Boolean
) {
    fun key(): String? = first
}

object EntryChecks {
    @JvmStatic
    fun matches(entry: RecordEntry): Boolean = entry.flag
}

/** The keys of the records already taken in. */
object EntryIndex {
    @JvmField
    val Keys: MutableSet<String?> = Collections.synchronizedSet(LinkedHashSet())

    @JvmStatic
    fun add(entry: RecordEntry) {
        Keys.add(entry.key())
    }
}

object Numbers {
    @JvmStatic
    fun toInt(value: Double): Int = value.roundToInt()
}
