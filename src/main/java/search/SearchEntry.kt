package search

/**
 * One searchable item of a [SearchManager] with the keywords it is found by (lowercased tokens of
 * its texts, as [SearchManager.collectKeywords] makes them).
 */
class SearchEntry<T>(private val item: T, private val keywords: List<String>) {

    fun item(): T = item

    fun keywords(): List<String> = keywords
}
