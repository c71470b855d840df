package o

import android.net.Uri
import android.os.SystemClock

/*
 * The state that o/RpcStore.kt keeps and the parts it is built with, written from that store (the
 * one caller of each): its entries (a labelled value with an optional note, a pair of values, a
 * note, a picked file), the page it is on and the flags of its sheets.
 */

/** The base of the store: the four entry updates, which the store extends. */
abstract class LoadSubTask {
    open fun read(errorType: String, errorMessage: String, frameUrl: String, level: String) {}

    open fun write(errorType: String, errorMessage: String, frameUrl: String, skip: Boolean) {}

    open fun update(errorType: String, groupId: String) {}

    open fun write(errorType: String, iconUri: Uri, cacheExtra: Boolean, update: Boolean) {}
}

/** Tells whether the store's source can be written to. */
fun interface UriRewriter {
    fun write(path: String?): Boolean
}

/** The download that the store is built with (it keeps it and calls nothing on it). */
interface RenderTask

/** A mark that differs from every other one, so that two states made one after another differ. */
class EventStamp private constructor(val time: Long) {
    companion object {
        @JvmStatic
        fun create(): EventStamp = EventStamp(SystemClock.elapsedRealtimeNanos())
    }
}

/** Matches entry ids: an empty id stands for the first entry of its kind. */
object UrlMatcher {
    @JvmStatic
    fun isPreUrl(id: String): Boolean = id.isEmpty()
}

/** The page index to show: the selected one, within the pages there are. */
object IndexResolver {
    @JvmStatic
    fun resolve(entries: List<RpcStoreState.Entry>, selectedIndex: Int, lastIndex: Int): Int =
        selectedIndex.coerceIn(0, maxOf(lastIndex, 0))
}

data class RpcStoreState(
    val entries: List<Entry> = emptyList(),
    val pages: List<String> = emptyList(),
    val selectedIndex: Int = 0,
    val currentIndex: Int = 0,
    val source: Uri = Uri.EMPTY,
    val writable: Boolean = false,
    val skipped: Boolean = false,
    val downloadDirectory: Uri? = null,
    val hintShown: Boolean = true,
    val detailsShown: Boolean = false,
    val optionsShown: Boolean = false,
    val confirmShown: Boolean = false,
    val event: EventStamp? = null
) {

    /** A value and the detail shown under it. */
    class Field {
        var value: String? = null
            private set
        var detail: String? = null
            private set

        fun read(value: String) {
            this.value = value
        }

        fun detail(detail: String) {
            this.detail = detail
        }
    }

    sealed class Entry(val id: String) {
        class Labeled(id: String, val label: Field = Field(), val note: Note? = null) : Entry(id)

        class Twin(id: String, val first: Field = Field(), val second: Field = Field()) : Entry(id)

        class Note(id: String) : Entry(id) {
            var text: String? = null
                private set

            fun write(text: String) {
                this.text = text
            }
        }

        class UriItem(id: String) : Entry(id) {
            var uri: Uri? = null
                private set
            var cached: Boolean = false
                private set
            var updated: Boolean = false
                private set
            var time: Long = 0L
                private set

            fun attachUri(uri: Uri) {
                this.uri = uri
            }

            fun read(cached: Boolean) {
                this.cached = cached
            }

            fun write(updated: Boolean) {
                this.updated = updated
            }

            fun markTime(time: Long) {
                this.time = time
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY = RpcStoreState()
    }
}
