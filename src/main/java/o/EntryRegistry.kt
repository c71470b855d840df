package o

import java.util.Locale

/**
 * The values that pages may look up by key (o/SearchResultCoroutine.kt reads them all and picks the
 * asked ones). Written from that caller (DEVELOPERS.md step 3).
 */
object EntryRegistry {
    private val entries = ArrayList<RegistryEntry>()

    /** A copy of the entries, in the order they were put. */
    @JvmStatic
    @Synchronized
    fun getEntries(): List<RegistryEntry> = ArrayList(entries)

    /** Puts the value under its key, replacing an earlier value of the same key. */
    @JvmStatic
    @Synchronized
    fun put(entry: RegistryEntry) {
        entries.removeAll { KeyNames.normalize(it.key) == KeyNames.normalize(entry.key) }
        entries.add(entry)
    }
}

/**
 * The key names of a page's look-up (o/SearchResultCoroutine.kt): keys match whatever their case and
 * surrounding blanks; a key under [FLAG_PREFIX] names an on/off flag, which the answer marks.
 */
object KeyNames {
    const val FLAG_PREFIX = "flag."

    @JvmStatic
    fun normalize(key: String): String = key.trim().lowercase(Locale.ROOT)

    @JvmStatic
    fun isFlagged(key: String): Boolean = normalize(key).startsWith(FLAG_PREFIX)
}
