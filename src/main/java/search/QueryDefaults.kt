package search

/** The query a [SearchManager] starts with: none, so nothing is matched until the user types. */
object QueryDefaults {

    fun initialQuery(): String = ""
}
