package o

/**
 * The entries that o/MediaItemCallback.kt builds from one list entry (Kotlin's compiled `arrayListOf(entry)`
 * handed to the list). Written from that caller (DEVELOPERS.md step 3).
 */
class EntryList(val entries: List<Any?>)

/** Kotlin's `ArrayAsCollection(values, isVarargs)` as the compiled lambda names it: the array as a collection. */
internal fun ArrayCollection(values: Array<out Any?>, isVarargs: Boolean): Collection<Any?> = values.asList()
