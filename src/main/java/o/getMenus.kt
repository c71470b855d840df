/*
 * Implements getAppByUrl's single method. It casts the incoming chain to ToolbarMenuOption, builds
 * a ToolbarMenuOption.IconCompatParcelizer from it and its IconCompatParcelizer.read result, and
 * returns what that object's read gives for option.write.
 */
package o

import java.io.IOException

object getMenus : getAppByUrl {
    @Throws(IOException::class)
    override fun `MediaBrowserCompat$CustomActionResultReceiver`(chain: getAppByUrl.RemoteActionCompatParcelizer): shouldShowRevokeOpenAuthItem {
        // The cast throws ClassCastException if the chain is not a ToolbarMenuOption.
        val option = chain as ToolbarMenuOption
        return ToolbarMenuOption.IconCompatParcelizer(
            option,
            0,
            option.IconCompatParcelizer.read(option),
            null,
            0,
            0,
            0,
            61
        ).read(option.write)
    }
}
