package o

import android.content.Context
import android.content.Intent
import android.view.View

/*
 * What the premium-SMS permission screen (o/RemoteDebugStateManager.kt) names and no other file shows,
 * written from its calls (DEVELOPERS.md step 3).
 */

/** The screen's "allow" button: o.DebugStateClickListener, which runs the companion's permission step. */
typealias getDataStatusChangedListener = DebugStateClickListener

/** The screen's "not now" button: the companion's closing step (the activity and its task end). */
class connect(private val manager: RemoteDebugStateManager) : View.OnClickListener {
    override fun onClick(view: View?) {
        RemoteDebugStateManager.`MediaBrowserCompat$CustomActionResultReceiver`(manager)
    }
}

/**
 * The fragment's context, asked for before each step of the permission step (androidx's requireContext under
 * a short name): it throws when the screen is no longer attached; the result is not kept.
 */
fun RemoteDebugStateManager.`MediaBrowserCompat$ItemReceiver`(): Context = requireContext()

/**
 * The check before Android 10 whether the device's settings can grant [packageName] premium-SMS access
 * (`writeInt.write(packageName)`); when it can't, a host that asks itself (o.setNegativeListener) is asked.
 * The tree names no such check: the settings are taken to hold it, as from Android 10 on.
 */
object writeInt {
    @JvmStatic
    fun write(packageName: String): Boolean = true
}

/** An activity that asks for premium-SMS access itself (the screen hands the step to it before Android 10). */
interface setNegativeListener {
    fun `MediaSessionCompat$ResultReceiverWrapper`()
}

/** The settings screen where the customer grants premium-SMS access: the device's settings (o.SettingsIntents). */
object PremiumSmsSettings {
    @JvmStatic
    fun read(): Intent = SettingsIntents.create()
}
