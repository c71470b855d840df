/*
 * Writes one LogMessage to the event tracker and then commits the ConfigService; the counters
 * stepped around the call never change what is sent.
 */
package o

import o.DefaultEventTracker as EventTracker

internal class TrackerWriteAction(private val tracker: EventTracker, private val message: LogMessage, private val service: ConfigService) : () -> Unit {
    override fun invoke() {
        tempState = (counterState + 85) % 128
        send()
        counterState = (tempState + 95) % 128
        Unit
    }

    private fun send() {
        tempState = (counterState + 109) % 128
        tracker.write(message)
        service.commit()
        // Starting from counterState 0 this gives 90, which invoke then replaces with 76.
        counterState = (tempState + 109) % 128
    }

    companion object {
        // step counters advanced on every call
        private var counterState: Int = 0
        private var tempState: Int = 1

    }
}
