package o

/**
 * The reply whose entries o/getActionCount.java turns into o.DefaultJSAPIEventTracker rows (id, label,
 * base64Image, in that order). Written from that caller: an entry's id, label (`write()`) and image (`name`).
 */
class handleSnapshotEvent {
    class read {
        class Entry(val id: Int, private val label: String?, val name: String?) {
            fun write(): String? = label
        }
    }
}
