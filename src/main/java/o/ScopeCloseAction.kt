package o

class ScopeCloseAction(
    private val eventForwarder: EventForwarder
) : LambdaBase(0), Invokable<UnitValue> {
    override fun invoke(): UnitValue {
        closeScope()
        return UnitValue
    }

    fun closeScope() {
        EventHub.getDefault().unregister(
            eventForwarder
        )
    }
}
