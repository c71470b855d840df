/*
 * Takes a map from permission name to granted flag and tells the splash handler about the outcome.
 * An empty map, or one with every permission granted, counts as granted. Otherwise the names of
 * the denied permissions are passed on as varargs.
 */
package com.ixvoza.mpesa.v2.ui.splashscreen

import androidx.activity.result.ActivityResultCallback

import o.SplashManager

object PermissionResultHandler : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(item: Map<String, Boolean>) {
        handleDenied(item)
    }

    private fun handleDenied(item: Map<String, Boolean>) {
        // Keeps only the entries whose flag is false, which are the denied permissions.
        val perms = item.filter { !it.value }
        val handler = SplashManager.getInstance().getSplashHandler()

        if (perms.isEmpty()) {
            handler.onPermissionsGranted()
        } else {
            handler.onPermissionsDenied(
                *perms.keys.toTypedArray(),
            )
        }
    }
}
