package o

/**
 * The outcome of loading one page, as the page flows pass it on: whether the load completed,
 * whether a page is to be launched with its launch data, and the error message of a failed load
 * (o/ExtensionOpt.kt builds it as `SinglePageContext(true)` or `SinglePageContext(errorMessage = m)`).
 */
data class SinglePageContext(
    private val completed: Boolean = false,
    private val launchData: Any? = null,
    private val errorMessage: String? = null,
    private val shouldLaunch: Boolean = false
) {

    /** Whether the load completed. */
    fun read(): Boolean = completed

    fun launchData(): Any? = launchData

    fun errorMessage(): String? = errorMessage

    /** The failed load's error, as o/PageFlowCollector.kt hands it on. */
    fun errorCode(): String? = errorMessage

    fun shouldLaunch(): Boolean = shouldLaunch

    /** The message reported for a load that neither completed nor launched a page. */
    fun write(): String? = errorMessage
}
