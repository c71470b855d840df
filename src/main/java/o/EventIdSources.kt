package o

import java.util.UUID

/**
 * The two sources that o/EventIdResolver.java (the piece o/StringDecoder.5.java) reads an id from, written from
 * that caller (DEVELOPERS.md step 3): the id that the current activity was given ([ActivityHolder.activity],
 * set by whoever opens it), and, when that is empty, the app's own event id ([EventIdProvider]).
 */
object ActivityHolder {
    /** The current activity's id; empty until an activity hands one over. */
    @JvmField
    val activity: ActivityId = ActivityId()

    class ActivityId {
        @Volatile
        private var id: String? = null

        fun update(id: String?) {
            this.id = id
        }

        fun readId(): String? = id
    }
}

/** The app's event id: made once per process as a random UUID, then the same for every reader. */
object EventIdProvider {
    private val ids = EventIds()

    @JvmStatic
    fun current(): EventIds = ids

    class EventIds {
        private val id: String by lazy { UUID.randomUUID().toString() }

        fun readEventId(): String = id
    }
}
