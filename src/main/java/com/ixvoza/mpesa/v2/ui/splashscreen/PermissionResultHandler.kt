package com.ixvoza.mpesa.v2.ui.splashscreen

import o.SplashManager
import o.getDefaultViewModelProviderFactory

object PermissionResultHandler : getDefaultViewModelProviderFactory<Map<String, Boolean>> {
    override fun write(item: Map<String, Boolean>) {
        handleDenied(item)
    }

    private fun handleDenied(item: Map<String, Boolean>) {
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
