package search

/**
 * How a [SearchManager] searches: the shortest query (and token) it looks at, how long the query
 * and the entries must rest before a search runs, the characters that split texts into tokens, and
 * the lowest similarity score a scored match needs.
 */
open class SearchConfig(
    private val minQueryLength: Int,
    private val debounceMillis: Long,
    private val separators: List<Char>,
    private val minScore: Float
) {

    fun minQueryLength(): Int = minQueryLength

    fun debounceMillis(): Long = debounceMillis

    fun separators(): List<Char> = separators

    fun minScore(): Float = minScore
}
