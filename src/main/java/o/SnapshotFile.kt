package o

/**
 * A page snapshot file's reply (o/FileTitleLoader.kt reads `fileData()?.info()?.value()` as the result;
 * o/FileAvailabilityLoader.kt lists `fileData()` as the availability). Written from those two (DEVELOPERS.md step 3),
 * read by Gson under its members' own names: the file data is available when its info's value is true.
 */
class SnapshotFile(private val fileData: Data? = null) {
    fun fileData(): Data? = fileData

    class Data(private val info: Info? = null) : Availability {
        fun info(): Info? = info

        override fun isAvailable(): Boolean = info?.value() == true
    }

    class Info(private val value: Boolean? = null) {
        fun value(): Boolean? = value
    }
}
