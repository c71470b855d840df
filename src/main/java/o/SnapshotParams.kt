package o

/**
 * A loaded snapshot with its status (o/StateCollector.kt reads `status()` and `data()`). Written from that caller
 * (DEVELOPERS.md step 3): the status and the data it was made with.
 */
class SnapshotParams<out T>(private val status: Any?, private val data: T?) {
    fun status(): Any? = status

    fun data(): T? = data

    companion object {
        /** A failed load (o/ExtensionFlowSource.kt): the status app.ProxyGenerator.ERROR and no data. */
        @JvmStatic
        fun failure(error: Throwable?): SnapshotParams<Nothing> = SnapshotParams(app.ProxyGenerator.ERROR, null)
    }
}
