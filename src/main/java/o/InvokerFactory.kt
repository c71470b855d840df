package o

import android.content.Context
import app.NetworkConfig

/**
 * Makes the app's channel invoker (o/DefaultInvokerHolder.kt): [prepare] takes the server address of the
 * current environment (app.NetworkConfig, as o/BaseManifest.java reads it), [createInvoker] builds the concrete
 * o.BindBridgeExtensionInvoker, o.HttpBridgeInvoker, over o.HttpSender for that server, on the application's
 * context. Written from that caller (DEVELOPERS.md step 3).
 */
object InvokerFactory {
    @Volatile
    private var servers: Servers? = null

    /** Takes the current environment's server address. */
    @JvmStatic
    fun prepare() {
        servers = Servers(NetworkConfig.currentEnvironment().baseUrl())
    }

    /** A new invoker for the prepared server. */
    @JvmStatic
    fun createInvoker(): BindBridgeExtensionInvoker {
        val current = servers ?: Servers(NetworkConfig.currentEnvironment().baseUrl()).also { servers = it }
        return HttpBridgeInvoker(App.instance().appContext(), HttpSender(current), current)
    }

    /**
     * The servers that o.HttpSender talks to: the environment's one address. It is no render call's context:
     * only the addresses are answered.
     */
    private class Servers(private val baseUrl: String?) : RenderCallContext {
        override fun getPrimaryUrl(): String? = baseUrl
        override fun getSecondaryUrl(): String? = null
        override fun getTertiaryUrl(): String? = null
        override fun getExtraHosts(): Array<String> = emptyArray()

        private fun none(): Nothing = throw UnsupportedOperationException("only the server addresses are known")
        override fun name(): String = none()
        override fun title(): String = none()
        override fun path(): String = none()
        override fun url(): String = baseUrl ?: none()
        override fun names(): Array<String> = none()
        override fun label(context: Context): String = none()
        override fun values(): Array<String> = none()
        override fun description(context: Context): String = none()
        override fun id(): String = none()
        override fun table(): Array<Array<String>> = none()
        override fun keys(): Array<String> = none()
        override fun tags(): Array<String> = none()
        override fun type(): String = none()
        override fun source(): String = none()
    }
}
