package core

import android.net.Uri

/**
 * The deep link waiting to be opened.
 */
object DeepLinkStore {
    @Volatile
    private var pending: Uri? = null

    @JvmStatic
    fun save(link: Uri) {
        pending = link
    }
}
