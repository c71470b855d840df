package search

/**
 * How a [SearchManager] searches: the shortest query (and token) it looks at, how long the query
 * and the entries must rest before a search runs, the characters that split texts into tokens, and
 * the lowest similarity score a scored match needs. The defaults are the plainest (tokens of any length, no wait,
 * split on spaces, any score): the channels' keys (o.ChannelEndpoint, o.setEventId, app.EventId, app.ChannelConfig)
 * take them, as the tree names no values.
 */
open class SearchConfig(
    private val minQueryLength: Int = 1,
    private val debounceMillis: Long = 0L,
    private val separators: List<Char> = listOf(' '),
    private val minScore: Float = 0f
) {

    fun minQueryLength(): Int = minQueryLength

    fun debounceMillis(): Long = debounceMillis

    fun separators(): List<Char> = separators

    fun minScore(): Float = minScore
}
