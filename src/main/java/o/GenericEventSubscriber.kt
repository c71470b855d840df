package o

/**
 * A subscriber told of each event of any type (o/ParseDoubleRead.kt implements it under the name `EventSubscriber`;
 * o/EventSubscriber.kt is the bus's field-value subscriber class, another thing).
 */
interface GenericEventSubscriber {
    fun <T> onEvent(p1: T)
}

/** Where an o.EventHost's stored money requests go (o/ParseDoubleRead.kt: `EventHost.eventHandler(host).read(request)`). */
fun interface MoneyRequestHandler {
    fun read(request: ARiverTrackWatchDogEventConstant)
}
