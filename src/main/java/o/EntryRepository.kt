package o

import com.dortatra.mpesa.commons.ErrorType

/*
 * The entries that o/FetchSelectedItemBlock.kt loads for two names and o/SmallestItemSelector.kt picks one of, written
 * from those two (DEVELOPERS.md step 3): the reply's entries, their conversion to candidates, and the candidates'
 * order.
 */

/** A snapshot reply's entries; the tree reads no field of an entry but its order. */
class SnapshotPayload {
    class Entry(val sortOrder: Int? = null)
}

/** A candidate item, picked by the lowest [sortOrder] (o/SmallestItemSelector.kt). */
class CandidateItem(val sortOrder: Int?)

object EntryConversions {
    @JvmStatic
    fun toItems(entries: List<SnapshotPayload.Entry>): List<CandidateItem> = entries.map { CandidateItem(it.sortOrder) }
}

/**
 * The entries' source. No server of the snapshot entries is in the tree, so a load answers a failed connection, as
 * the other remote sources do.
 */
object EntryRepository {
    @JvmStatic
    suspend fun loadEntries(sourceName: String, secondName: String): ResultState<List<SnapshotPayload.Entry>> =
        ResultState.failure(ErrorType.Network.NoConnection)
}
