package o

class CancelCallback(private val balanceEventForwarder: BalanceEventForwarder) : isKotlin(0), FieldInfo<isPrimitive> {

    override fun invoke(): isPrimitive {
        unregisterForwarder()
        return isPrimitive.INSTANCE
    }

    fun unregisterForwarder() {
        EventHub.getInstance().unregister(balanceEventForwarder)
    }
}
