/*
 * Holds a download callback, handler and file helper for a NetworkUtilNetwork subclass, with
 * shared mutable counters and a nested value type describing state.
 */
package o

import android.net.Uri

class DownloadNetwork(
    private val downloadCallback: RVDownloadCallback,
    private val downloadHandler: DownloadHandler,
    private val fileUtils: FileUtils
) : NetworkUtilNetwork() {

    /**
     * Companion fields are one mutable copy shared by every instance; counter starts at 1, the
     * others at zero or null.
     */
    companion object {
        private var cachedLong = 0L
        private var cachedChars: CharArray? = null
        private var counter = 1
        private var cachedInt = 0
    }

    /**
     * Data class equality, hashCode and copy cover all fields; only uri may be null.
     */
    data class State(
        val enabled: Boolean,
        val count: Int,
        val items: List<ListItem>,
        val id: Int,
        val queue: List<QueueItem>,
        val priority: Int,
        val payload: Payload,
        val visible: Boolean,
        val locked: Boolean,
        val extras: ExtrasMap<String, Extra.Value>,
        val uri: Uri?,
        val active: Boolean,
        val selected: Boolean,
        val hidden: Boolean,
        val muted: Boolean,
        val pinned: Boolean,
        val expanded: Boolean,
        val removable: Boolean,
        val title: String
    )

}
