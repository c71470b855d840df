package o

class EventUnsubscriber(private val filter: SceneEventFilter) : Function0<Unit> {

    override fun invoke() {
        unsubscribe()
    }

    fun unsubscribe() {
        EventRelay.instance().unsubscribe(filter)
    }
}
