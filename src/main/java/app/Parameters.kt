/*
 * Holds a read-only map of named entries, each pairing a value with an optional memory cache key.
 * Instances can be iterated and compared by value. The Builder copies an existing instance's
 * entries into a fresh insertion-ordered map, and EMPTY is a shared instance with no entries.
 */
package app

class Parameters private constructor(
    private val entries: Map<String, Parameters.Entry>,
) : Iterable<Pair<String, Parameters.Entry>> {

    public constructor() : this(emptyMap())

    /**
     * Builds a new list of key-to-entry pairs on every call, so iteration follows the backing
     * map's order.
     */
    override fun iterator(): Iterator<Pair<String, Entry>> {
        return entries.map { (key, value) -> key to value }.iterator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the entries map is compared, and map equality ignores order, so the same entries in
        // any order are equal.
        return other is Parameters && entries == other.entries
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    override fun toString(): String {
        return "Parameters(entries=$entries)"
    }

    public class Builder {

        private val entries: MutableMap<String, Entry>

        public constructor() {
            this.entries = LinkedHashMap()
        }

        public constructor(parameters: Parameters) {
            // The LinkedHashMap copy keeps the source's order and lets the builder change entries
            // without touching the original.
            this.entries = LinkedHashMap(parameters.entries)
        }

    }

    public class Entry {

        public var value: Any? = null

        public var memoryCacheKey: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Entry &&
                value == other.value &&
                memoryCacheKey == other.memoryCacheKey
        }

        override fun hashCode(): Int {
            // Example: a value hash of 7 with a null memoryCacheKey gives 31 * 7 + 0 = 217.
            var result = value?.hashCode() ?: 0
            result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Entry(value=$value, memoryCacheKey=$memoryCacheKey)"
        }

    }

    companion object {
        @JvmField
        val EMPTY = Parameters()
    }

}
