package o

/**
 * The channel a request goes over, carried by the bus event o.RVEApiExtensionInvoker: the callers
 * post `WIT_HTTPS` (o/BaseManifest.java, as `Transport.Channel`) and `WIT_SMS`
 * (o/SmsBridgeExtension.java, as `ExtensionTypes.Type`). Written from them.
 */
enum class ExtensionContext {
    WIT_HTTPS,
    WIT_SMS;

    /** The channel's name as the channels log it (o/RVBridgeCallContextHandleProxyImp.java). */
    fun getStringRepresentation(): String = name
}
