/*
 * Zero-argument callback that registers the given listener on the default EventBus when invoked,
 * so it starts receiving events.
 */
package o

import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Lambda

class ActionCallbackReadTask(private val listener: ActionCallbackEventListener) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        read()
    }

    fun read() {
        EventBus.getDefault().register(listener)
    }
}
