package o

import android.content.Intent
import android.provider.Settings
import android.provider.Telephony
import android.view.View
import app.BaseErrorFragment

/*
 * What the premium-SMS permission screen (o/RemoteDebugStateManager.kt) calls and the tree holds nowhere
 * (DEVELOPERS.md step 3): its two buttons' clicks, the pre-Android-10 check, the host that asks for the
 * permission itself and the settings screen it opens otherwise.
 */

/** The "allow" button: asks for the permission (o/DebugStateClickListener.java is the same click in compiled form). */
fun getDataStatusChangedListener(manager: RemoteDebugStateManager): View.OnClickListener =
    View.OnClickListener { RemoteDebugStateManager.IconCompatParcelizer(manager) }

/** The "not now" button: leaves the app. */
fun connect(manager: RemoteDebugStateManager): View.OnClickListener =
    View.OnClickListener { RemoteDebugStateManager.`MediaBrowserCompat$CustomActionResultReceiver`(manager) }

/** The screen's tag, read on each "allow" path and dropped (the compiled code keeps the read only). */
fun BaseErrorFragment.`MediaBrowserCompat$ItemReceiver`(): String? = promptTag()

/** Before Android 10: whether the package is the default SMS app (which may send premium SMS). */
object writeInt {
    @JvmStatic
    fun write(packageName: String): Boolean =
        packageName == Telephony.Sms.getDefaultSmsPackage(App.instance().appContext())
}

/** A host activity that asks for the permission itself (nothing implements it yet). */
interface setNegativeListener {
    fun `MediaSessionCompat$ResultReceiverWrapper`()
}

/** The screen the "allow" button opens: the app's settings, where the permission is given. */
object PremiumSmsSettings {
    @JvmStatic
    fun read(): Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        .setData(android.net.Uri.fromParts("package", App.instance().appContext().packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
