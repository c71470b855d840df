package app

/**
 * The outcome of one operation as app/ResultEvent.kt reports it: the operation's name, when it
 * started and ended (no end: not timed), how it ended, and the error code and message of a failure.
 */
class OperationResult(
    private val operationName: String,
    private val startTime: Long,
    private val endTime: Long?,
    private val status: Status,
    private val errorCode: String? = null,
    private val errorMessage: String? = null
) {
    /** How it ended; the event reports the error only on FAILURE. */
    enum class Status { SUCCESS, FAILURE }

    fun operationName(): String = operationName

    fun startTime(): Long = startTime

    fun endTime(): Long? = endTime

    fun status(): Status = status

    fun errorCode(): String? = errorCode

    fun errorMessage(): String? = errorMessage
}

/** The kinds of activity an operation's name is reported under (app/ResultEvent.kt's `mapName`). */
object ActivityTypes {
    /**
     * The kinds are told apart only by hidden names (mapName's twenty cases), so none is written
     * here: every name is OTHER, which [KindSwitchMap] sends to no case (the name is reported unchanged).
     */
    enum class Kind {
        OTHER;

        companion object {
            @JvmStatic
            fun from(name: String): Kind = OTHER
        }
    }
}

/** The switch map of app/ResultEvent.kt's `when` over [ActivityTypes.Kind]: a kind's case, 0 for none. */
object KindSwitchMap {
    @JvmField
    val cases: IntArray = IntArray(ActivityTypes.Kind.values().size)
}
