package o

import java.nio.charset.Charset

/*
 * What o/PrepareController.kt (the trimming of a message's named entries to a byte limit) uses and the tree holds
 * nowhere (written from its calls, DEVELOPERS.md step 3): the list that orders the entries' keys, the size bound of a
 * number of entries, the text encoding, the sort and its comparator. Each entry is encoded as its key byte, a length
 * byte and its value's bytes, after a 1-byte header and 16 bytes of fixed overhead (the costs the controller counts).
 */

/** The order in which entries are kept: their keys, first kept first. */
class JsApiList(private val keys: List<Byte>) {
    fun indexOf(key: Byte): Int = keys.indexOf(key)
}

/** An entry's key and its place in a [JsApiList]. */
class KeyOrder private constructor(private val key: Byte) {
    /** The key's place in [list]; keys the list doesn't name (or no list) come after all it names. */
    fun indexIn(list: JsApiList?): Int {
        val index = list?.indexOf(key) ?: -1
        return if (index < 0) Int.MAX_VALUE else index
    }

    companion object {
        @JvmStatic
        fun forKey(key: Byte): KeyOrder = KeyOrder(key)
    }
}

/** The most bytes a number of entries can take: the header, the overhead and each entry at its longest value. */
object EntrySizeEstimator {
    /** A value's length is written in one byte. */
    const val MAX_VALUE_BYTES = 255

    @JvmStatic
    fun estimate(count: Int): Int = 1 + 16 + count * (2 + MAX_VALUE_BYTES)
}

/** The entries' text encoding. */
object StringEncoding {
    @JvmField
    val charset: Charset = Charsets.UTF_8
}

/** Sorts a list in place by a comparator (stable). */
object SubPackageBridgeExtension {
    @JvmStatic
    fun <T> sort(list: MutableList<T>, comparator: Comparator<in T>) {
        list.sortWith(comparator)
    }
}

/** Compares two values by a selected key, in [direction] (1 ascending, -1 descending). */
class ResourceLoadComparator<T>(private val direction: Int, private val selector: (T) -> Int) : Comparator<T> {
    override fun compare(a: T, b: T): Int = direction * selector(a).compareTo(selector(b))
}

/** An entry's key order in a list (o/PrepareController.kt's sort key). o.AppInfo is the app's version, another thing. */
class EntryOrderSelector(private val list: JsApiList?) : (Map.Entry<Byte, String?>) -> Int {
    override fun invoke(entry: Map.Entry<Byte, String?>): Int = PrepareController.entryPriority(list, entry)
}
