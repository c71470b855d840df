package o

/** Where the home screen's screens ask it to go (o.NavigationViewModel); Invite: the referral screen (o.HostActivity). */
enum class Destination { SendMoneyBundlesAvailableList, Invite }

/** The actions that the screens hand to o.NavigationViewModel. */
object NavigationContract {
    sealed class Action {
        class NavigateTo(val destination: Destination) : Action()
    }
}
