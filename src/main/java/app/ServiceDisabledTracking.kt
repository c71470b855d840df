package app

import android.annotation.SuppressLint
import android.content.ContentValues
import android.provider.Settings
import core.Analytics
import o.App

/*
 * The tracking names of app/ServiceDisabledFragment.kt (its connection-error event) and its status event, written
 * from that one caller (DEVELOPERS.md step 3). The event goes to the app's analytics (core.Analytics).
 */

/** The screens that events are tracked under. */
object AnalyticsScreens {
    enum class Screen { TRANSACTION_DETAILS }
}

/** A screen's name in the tracked events. */
object ScreenNames {
    @JvmStatic
    fun nameOf(screen: AnalyticsScreens.Screen): String = screen.name.lowercase()
}

/** One tracked event: its name and its values. */
class AnalyticsEvent(val name: String, val values: ContentValues)

/** Hands tracked events to the app's analytics. */
object Tracker {
    @JvmStatic
    fun track(event: AnalyticsEvent) {
        Analytics.getInstance().track(event.name, event.values.toString())
    }
}

/** The id that this device's events are tracked under: the platform's ANDROID_ID. */
object TrackingIds {
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun primaryId(): String =
        Settings.Secure.getString(App.instance().appContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}

/** The value of a tracked field that the screen does not know. */
object TrackingDefaults {
    @JvmStatic
    fun defaultValue(): String = ""
}

/** The service status's change, with the server's error code (none once the service is back). */
object StatusEvents {
    class StatusChanged(val errorCode: String?)
}
