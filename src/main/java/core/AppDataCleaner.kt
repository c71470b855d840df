package core

import android.app.ActivityManager
import android.content.Context

/**
 * Wipes the app's stored data.
 */
object AppDataCleaner {
    @JvmStatic
    fun clear(context: Context) {
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
    }
}
