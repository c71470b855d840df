/*
 * A zero-argument callback that unregisters its BalanceEventForwarder from the default EventBus
 * when invoked, and BalanceWriteCoroutine hands it to awaitClose.
 */
package o

import org.greenrobot.eventbus.EventBus


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class CancelCallback(private val balanceEventForwarder: BalanceEventForwarder) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit {
        unregisterForwarder()
        return Unit
    }

    fun unregisterForwarder() {
        EventBus.getDefault().unregister(balanceEventForwarder)
    }
}
