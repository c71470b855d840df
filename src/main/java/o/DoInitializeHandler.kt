package o

/**
 * Takes the pair of values that the initialization reports (o/LazyGetter.kt hands them on) and keeps
 * them: the first pair initializes, later pairs replace it. Written from that caller.
 */
object DoInitializeHandler {
    @Volatile
    var first: Int = 0
        private set

    @Volatile
    var second: Int = 0
        private set

    @Volatile
    var initialized: Boolean = false
        private set

    @JvmStatic
    fun handle(first: Int, second: Int) {
        this.first = first
        this.second = second
        initialized = true
    }
}
