package o

import android.content.pm.ApplicationInfo

/**
 * What the build allows (o/Immutable.java's flag pool asks `BuildSettings.isDebugMenuEnabled()`). Written from that
 * caller: the debug menu is there in a debuggable build of the app.
 */
object BuildSettings {
    @JvmStatic
    fun isDebugMenuEnabled(): Boolean =
        App.getInstance().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
