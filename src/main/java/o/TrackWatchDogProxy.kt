package o

/**
 * A row of the track DAO (app.TrackStore, o/onConsoleViewCreated.java): the key it is looked up
 * by (column 1) and the names stored under it (column 2, through the list converter).
 */
class TrackWatchDogProxy(private val key: String? = null, private val items: List<String>? = null) {

    fun key(): String? = key

    fun items(): List<String>? = items
}
