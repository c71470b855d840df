/*
 * Supplies the two checks for a not-roaming condition. One casts its argument to getInstanceType
 * and tests that object's flags, with a split on API level. The other compares a stored value
 * against preCreatePage.NOT_ROAMING.
 */
package app

import android.os.Build
import o.getInstanceType
import o.getLongValue
import o.notifyRenderReady
import o.performBack
import o.preCreatePage
import o.putJsonValue

class NotRoamingController(value: putJsonValue) : getLongValue(value) {

    override fun RemoteActionCompatParcelizer(other: Any?): Boolean {
        val type = other as getInstanceType
        // The result is true when read is false; on API 24 and up it is also true when
        // RemoteActionCompatParcelizer is false.
        if (Build.VERSION.SDK_INT < 24) {
            // Before API 24 only the connected state is checked
            performBack.IconCompatParcelizer()
            if (!type.read) {
                return true
            }
        } else if (!type.read || !type.RemoteActionCompatParcelizer) {
            return true
        }
        return false
    }

    override fun RemoteActionCompatParcelizer(notification: notifyRenderReady): Boolean {
        return notification.`MediaBrowserCompat$CustomActionResultReceiver`.read == preCreatePage.NOT_ROAMING
    }

    companion object {
        init {
            performBack.IconCompatParcelizer("NetworkNotRoamingCtrlr")
        }
    }
}
