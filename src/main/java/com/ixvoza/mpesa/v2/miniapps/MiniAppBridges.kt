package com.ixvoza.mpesa.v2.miniapps

import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension
import com.alibaba.ariver.kernel.common.utils.RVLogger
import com.alibaba.griver.api.bridge.GriverBridgeManifest
import com.alibaba.griver.api.common.GriverExtensionManifest
import com.alibaba.griver.api.ui.splash.GriverSplashFragmentExtension
import com.alibaba.griver.core.Griver
import com.alibaba.griver.image.framework.api.GriverImageLoadExtension
import com.ixvoza.mpesa.v2.miniapps.bridges.BuyGoodsBridgeExtension
import com.ixvoza.mpesa.v2.miniapps.bridges.CustomSplashViewExtension
import com.ixvoza.mpesa.v2.miniapps.bridges.GlideExtension
import com.ixvoza.mpesa.v2.miniapps.bridges.SecureCallBridgeExtension

/**
 * Registers the app's bridges and container extensions with the mini-app container.
 */
object MiniAppBridges {
    private const val TAG = "MiniAppBridges"

    @JvmStatic
    fun register() {
        Griver.registerExtension(
            GriverExtensionManifest(GriverSplashFragmentExtension::class.java, CustomSplashViewExtension())
        )
        Griver.registerExtension(GriverExtensionManifest(GriverImageLoadExtension::class.java, GlideExtension()))
        registerBridge(BuyGoodsBridgeExtension::class.java) { BuyGoodsBridgeExtension.buyGoodsMethods }
        registerBridge(SecureCallBridgeExtension::class.java) { SecureCallBridgeExtension.getSecureCallMethods() }
    }

    // A bridge's JS API names are hidden values: where they can't be read the bridge stays
    // unregistered and the start goes on.
    private fun registerBridge(type: Class<out SimpleBridgeExtension>, methods: () -> List<String>) {
        val names = try {
            methods()
        } catch (e: RuntimeException) {
            RVLogger.e(TAG, "${type.name} not registered: $e")
            return
        }
        Griver.registerBridge(GriverBridgeManifest(type, names)) { code, message ->
            RVLogger.e(TAG, "${type.name} not registered: $code $message")
        }
    }
}
