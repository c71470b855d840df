/*
 * Invoking this function object unregisters the held listener from the default EventBus.
 */
package o

import org.greenrobot.eventbus.EventBus


import kotlin.jvm.functions.Function0
class CloseAction(
    private val listener: EventMatcher
) : () -> Unit {

    override fun invoke() {
        close()
    }

    fun close() {
        EventBus.getDefault().unregister(listener)
    }
}
