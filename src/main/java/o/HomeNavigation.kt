package o

/**
 * Where the home screen can take the user.
 */
object HomeNavigation {

    /**
     * A place of the home screen. [setForward] marks it as opened on the way forward (from a
     * notification or link) rather than by a tab.
     */
    sealed class Destination {
        private var forward = false

        fun setForward(forward: Boolean) {
            this.forward = forward
        }

        fun isForward(): Boolean = forward

        class Home : Destination()

        class Services : Destination()

        class ServiceDetails(val serviceId: String, val serviceName: String) : Destination()

        class MoveMoney(val initialTab: InitialTab) : Destination()
    }
}
