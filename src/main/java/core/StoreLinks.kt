package core

import android.net.Uri

/**
 * The app's store page: the store app's link first, the web page second.
 */
object StoreLinks {
    @JvmStatic
    fun get(): Pair<Uri, Uri> {
        val packageName = AppServices.getInstance().context().packageName
        return Pair(
            Uri.parse("market://details?id=$packageName"),
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        )
    }
}
