package o

/** Where the home screen's screens ask it to go (o.NavigationViewModel). */
enum class Destination { SendMoneyBundlesAvailableList }

/** The actions that the screens hand to o.NavigationViewModel. */
object NavigationContract {
    sealed class Action {
        class NavigateTo(val destination: Destination) : Action()
    }
}
