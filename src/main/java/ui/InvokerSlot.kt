package ui

/**
 * The main view model's slot for the extension in force (`addMenuProvider()`, ui/ExtensionStateObserver.kt):
 * its compiled-name getter gives the extension, null when none is set.
 */
class InvokerSlot {
    @Volatile
    private var invoker: RemoteNormalExtensionInvoker? = null

    fun set(value: RemoteNormalExtensionInvoker?) {
        invoker = value
    }

    fun `MediaBrowserCompat$CustomActionResultReceiver`(): Any? = invoker
}
