package o

/** The navigation events that a host activity's dispatcher takes (o/InviteResultHandler.kt). */
object NavigationState {
    sealed class Event {
        class Navigate(val destination: Destination) : Event()
    }
}
