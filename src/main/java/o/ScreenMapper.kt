package o

/**
 * Maps a screen name sent by the server (in a notification or link) to a home screen destination.
 */
object ScreenMapper {
    @JvmStatic
    fun toDestination(screen: String): HomeNavigation.Destination {
        return when (screen.lowercase()) {
            "services" -> HomeNavigation.Destination.Services()
            "airtime" -> HomeNavigation.Destination.MoveMoney(InitialTab.Airtime)
            "move_money", "movemoney" -> HomeNavigation.Destination.MoveMoney(InitialTab.None)
            else -> HomeNavigation.Destination.Home()
        }
    }
}
