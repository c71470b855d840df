package search

/**
 * One searchable item of a [SearchManager] with the keywords it is found by (lowercased tokens of
 * its texts, as [SearchManager.collectKeywords] makes them).
 */
class SearchEntry<T>(private val item: T, private val keywords: List<String>) {

    /** The entry of [item] with the keywords in the order o/ReadIconLambda.kt hands them over. */
    constructor(keywords: List<*>, item: T) : this(item, keywords.map { it.toString() })

    fun item(): T = item

    fun keywords(): List<String> = keywords
}
