package o

/**
 * The reply whose entries o/getActionCount.java turns into o.DefaultJSAPIEventTracker rows (id, label,
 * base64Image, in that order). Written from that caller: an entry's id, label (`write()`) and image (`name`).
 * The items of a snapshot's event trackers (o.EventTrackersDto, o/ReportFactoryParts.kt) are these entries.
 */
class handleSnapshotEvent {
    class read {
        open class Entry(val id: Int, private val label: String?, val name: String?) {
            fun write(): String? = label
        }
    }
}
