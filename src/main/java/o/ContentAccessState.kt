package o

/**
 * Holds a [JsPrompt] together with its flag, name, counters and the prompts collected for it.
 */
class ContentAccessState(
    internal val owner: JsPrompt,
    val enabled: Boolean = false,
    var name: String = "",
    var time: Long = -1L,
    val limit: Long = -1L,
    val offset: Long = -1L,
    val count: Int = -1,
    val extra: Long? = null,
    val mark: Long = -1L,
) {
    /**
     * Starts empty for every instance; the constructor parameters never fill it.
     */
    val items: MutableList<JsPrompt> = mutableListOf()
}
