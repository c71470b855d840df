/*
 * Passes events from an event bus into a coroutine producer channel. It sends the first accepted
 * AppEvent and then closes the channel. An empty target accepts any AppEvent; otherwise the
 * event's tag, read through TaggedEvent, must equal target.
 */
package o

import kotlinx.coroutines.channels.ProducerScope

class AppEventForwarder(private val target: String, private val scope: ProducerScope<AppEvent>) : NebulaConfigBase<Any>() {
    companion object {
        private var counterA = 0
        private var counterB = 1
    }

    override fun onEvent(event: Any) {
        // Compares exact classes, so subclasses of AppEvent are ignored here even if they carry a
        // matching tag.
        if (AppEvent::class.java == event.javaClass) {
            if (target.isNotEmpty()) {
                val next = counterB + 21
                counterA = next % 128
                val next2 = next % 2
                forwardIfMatching(event)
            } else {
                scope.trySend(event as AppEvent)
                scope.close()
            }
        }
    }

    // Forwards the event only when its name equals the target.
    private fun forwardIfMatching(event: Any) {
        val scene = event as? TaggedEvent
            ?: run {
                val next = counterB + 51
                counterA = next % 128
                val next2 = next % 2
                null
            }
        val sceneName = scene?.let {
            val next = counterB + 9
            counterA = next % 128
            val name = it.tag
            if (next % 2 != 0) null!!.hashCode()
            name
        }
        // An event that is not a TaggedEvent gives a null name, which never equals the non-empty
        // target, so nothing is sent and the channel stays open.
        if (sceneName == target) {
            scope.trySend(event as AppEvent)
            scope.close()
        }
    }
}
