package o

/**
 * The launch state of o/ExtensionBlackListImpl.java's delegate: the last state written to it; launching is on once
 * a non-empty state has been written.
 */
object StateRegistry {
    @Volatile
    private var state: String? = null

    @JvmStatic
    fun write(value: String) {
        state = value
    }

    @JvmStatic
    fun isEnabled(): Boolean = !state.isNullOrEmpty()
}
