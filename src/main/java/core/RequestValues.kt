package core

import android.content.Context
import android.os.Build

/*
 * What core/StringDecoder.java puts into a request's values, written from it: the app's configuration (the API
 * environment's type, empty when none is set, so the caller's default applies; the app's identifier; its version
 * for a context), the device, and the open session's token and customer.
 */

class AppConfig(private val apiEnvType: String, private val identifier: String) {
    fun getApiEnvType(): String = apiEnvType

    fun getIdentifier(): String = identifier

    /** The app's version name as the context's package manager gives it; empty when unknown. */
    fun getContextString(context: Context): String =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull().orEmpty()
}

object ConfigManager {
    @Volatile
    private var config: AppConfig? = null

    /** Reads the configuration once: no API environment type is set, the identifier is the app's package. */
    @JvmStatic
    @Synchronized
    fun ensureInitialized() {
        if (config == null) config = AppConfig("", o.App.getInstance().packageName)
    }

    @JvmStatic
    fun getConfig(): AppConfig {
        ensureInitialized()
        return config!!
    }
}

object DeviceInfo {
    /** The device's maker and model. */
    @JvmStatic
    fun getValue(): String = "${Build.MANUFACTURER} ${Build.MODEL}".trim()
}

object SessionInfo {
    /** The open session's token; empty when none is open. */
    @JvmStatic
    fun getValue(): String = SessionStore.current()?.token().orEmpty()

    /** The open session's customer, the request's payload; null when none. */
    @JvmStatic
    fun getPayload(): Any? = SessionStore.current()?.customer()
}
