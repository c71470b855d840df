package o

/**
 * Maps a screen name sent by the server (in a notification or link) to a home screen destination.
 */
object ScreenMapper {
    @JvmStatic
    fun toDestination(screen: String): HomeNavigation.Destination {
        // The tree names no screen strings (no caller, resource or model spells one), so every
        // screen name opens Home.
        return HomeNavigation.Destination.Home()
    }
}
