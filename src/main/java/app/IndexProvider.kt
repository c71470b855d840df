package app

/** What app/IndexStateHolder.kt gives: the index now selected. Written from it (DEVELOPERS.md step 3). */
interface IndexProvider {
    fun currentIndex(): Int
}
