package o

/** What o/DefaultEventTracker.kt's track(origin) takes: an event with a name. */
interface EventOrigin {
    val name: String
}
