package o

/**
 * Callbacks of the extension options, as o/LazyGetter.kt implements one: a listener that takes a
 * pair of int values (written from that caller).
 */
object ExtOptCallbacks {
    fun interface IntPairListener {
        fun onValues(first: Int, second: Int)
    }
}
