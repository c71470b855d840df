package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class CancelCallback(private val balanceEventForwarder: BalanceEventForwarder) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit {
        unregisterForwarder()
        return Unit
    }

    fun unregisterForwarder() {
        EventHub.getInstance().unregister(balanceEventForwarder)
    }
}
