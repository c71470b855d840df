package o

/** The flag that o/DefaultEventTracker.kt's emitFlag() sets before it notifies its subscribers. */
object FlagUpdater {
    @Volatile
    var flag: Boolean = false
        private set

    fun update(value: Boolean) {
        flag = value
    }
}
