/*
 * Zero-argument callback given to awaitClose that unregisters the given subscriber from the
 * default EventBus when invoked.
 */
package o

import org.greenrobot.eventbus.EventBus


import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
class ScopeCloseAction(
    private val eventForwarder: NebulaConfigBase<Any>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        closeScope()
        return Unit
    }

    fun closeScope() {
        EventBus.getDefault().unregister(
            eventForwarder
        )
    }
}
