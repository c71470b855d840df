package core

import android.content.Context

/**
 * Sets up the app-wide services; later calls find them set up and do nothing.
 */
object AppInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        AppServices.init(context)
    }
}
