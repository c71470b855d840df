package o

/**
 * What the home screen asks of its view model (o/ResultNavigator.kt, o/SevenResultHandler.kt).
 */
interface DashboardContract {

    sealed class Action {

        /** Opens one service item, with the payload it was chosen with. */
        class OpenItem(val id: String, val payload: String?) : Action()

        /** Signs the user in again with the given method. */
        class Authenticate(val method: AuthMethod) : Action()
    }
}
