package o

/**
 * The config service over the Koin-held [NetworkTypeProvider] ([ServiceFactory], o/ApiRegistrar.kt).
 * A value is written first ([write], o/WriteServiceAction.kt) and takes effect on [commit]
 * (o/FlushServiceAction.kt, o/TrackerWriteAction.kt), or is dropped on [rollback] (o/PictureSourceAction.kt).
 */
class ConfigService(private val networkTypeProvider: NetworkTypeProvider) {
    private var pending: Int? = null

    /** The last committed value. */
    var value: Int = 0
        private set

    fun write(item: Int) {
        pending = item
    }

    fun commit() {
        pending?.let { value = it }
        pending = null
    }

    /** Drops the written value that is not committed yet. */
    fun rollback() {
        pending = null
    }
}
