package o

import android.content.Context
import android.os.Bundle

/**
 * The start parameters that o/MiniAppFragment.kt hands to the container's fragment
 * ([MiniAppContainerFragment]) for a native service: the page to open.
 */
object LaunchOptions {
    const val KEY_URL = "url"

    @JvmStatic
    fun create(context: Context, url: String?): Bundle = Bundle().apply {
        putString(KEY_URL, url)
    }
}
