/*
 * Function object whose invocation unregisters the given matcher from the default EventBus, so it
 * stops receiving events.
 */
package o

import org.greenrobot.eventbus.EventBus

class SearchResultUnsubscriber(
    private val matcher: SearchResultMatcher
) : () -> Unit {

    override fun invoke() {
        unsubscribe()
    }

    fun unsubscribe() {
        EventBus.getDefault()
            .unregister(matcher)
    }
}
