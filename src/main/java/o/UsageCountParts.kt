package o

import app.NamedTrackingEvent

/*
 * What o/UsageCountEvent.kt (the piece o/StringDecoder.3.kt: a tracking event counting a feature's uses) calls
 * and the tree holds nowhere, written from that caller (DEVELOPERS.md step 3): the current component's usage
 * counter, the event sender, and its decoding steps' state.
 */

/** The app component whose use is counted; [current] is the one installed, null before. */
class ComponentHolder(private val counter: UsageCounter?) {
    fun usageCounter(): UsageCounter? = counter

    companion object {
        @Volatile
        private var installed: ComponentHolder? = null

        @JvmStatic
        fun current(): ComponentHolder? = installed

        @JvmStatic
        fun install(holder: ComponentHolder?) {
            installed = holder
        }
    }
}

/** A count of uses, kept while the counter is active. */
class UsageCounter(@Volatile private var active: Boolean) {
    @Volatile
    private var count: Int = 0

    fun isActive(): Boolean = active

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun currentCount(): Int = count

    fun updateCount(count: Int) {
        this.count = count
    }
}

/** Sends a tracking event: its name and parameters to the event log (o.EventLogger, the app's analytics). */
object EventSender {
    @JvmStatic
    fun send(event: NamedTrackingEvent) {
        EventLogger.log(event.name, event.parameters().toString())
    }
}

/** The working state of o/UsageCountEvent.kt's decoding steps: the output position and the carried table char. */
class StringCodingUtils {
    @JvmField
    var charPoint: Int = 0

    @JvmField
    var carry: Char = '\u0000'
}
