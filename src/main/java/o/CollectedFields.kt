package o

/**
 * What FieldCollector gathers from a form's input fields: the key/value pairs to send and the
 * files (key, content name and checksum) picked in it. Entries with a blank part are dropped
 * (PairValidator, ContentPredicate) before the result is made.
 */
class CollectedFields(private val pairs: List<Entry>, private val items: List<FileEntry>) {

    class Entry(private val name: String, private val value: String) {
        fun name(): String = name

        fun read(): String = value
    }

    class FileEntry(private val key: String, private val content: String, private val checksum: String) {
        fun label(): String = key

        fun read(): String = content

        fun detail(): String = checksum
    }
}
