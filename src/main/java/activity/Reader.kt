package activity

import o.Request

/**
 * Reads the replies to the requests of one action (o/CollectEventsLambda.kt hands it to o.EventCallbackProducer):
 * each reply under the action's lifecycle key goes to the listener until [stop]. Written from that caller
 * (DEVELOPERS.md step 3).
 */
interface Reader {
    fun read(lifecycle: String?, listener: (Request) -> Unit)

    fun stop(lifecycle: String?)
}
