package o

import android.net.Uri

/**
 * Reads the home screen destination out of a deep link: the screen is the link's host (or, for a
 * web link, its first path segment).
 */
object DeepLinkParser {
    @JvmStatic
    fun parse(link: String): HomeNavigation.Destination? {
        val uri = Uri.parse(link)
        val screen = if (uri.scheme == "http" || uri.scheme == "https") {
            uri.pathSegments.firstOrNull()
        } else {
            uri.host
        }
        if (screen.isNullOrEmpty()) {
            return null
        }
        return ScreenMapper.toDestination(screen)
    }
}
