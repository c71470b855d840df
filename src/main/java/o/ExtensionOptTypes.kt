package o

import app.Resource
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Written from its callers: the class whose nested types the tree names as `ExtensionOpt.X`
 * (o/ActionCallbackCallCollector.kt, o/ActionCallbackFlowCollector.kt, o/FlowEmitter.kt). Its own
 * members are the three result flows that its loads (o/ExtensionOpt.kt) publish to, read by static accessors.
 */
class ExtensionOpt {

    /**
     * The record that o/IBridgeDSLProxy.java fills from a customer-info reply
     * (o.TinyCheckAppXInterceptor: [key], [value]), a page event (o.PrepareSpaEvent: [name],
     * [path], [tag], with the time as [timestamp]), a resource package's web entry or a remote
     * call's callback; a o.BalanceCall reply carries one. Its ten fields are the ones the Java
     * constructor calls pass; each starts empty.
     */
    data class MethodInvokeOptimizer(
        var name: String? = null,
        var path: String? = null,
        var tag: String? = null,
        var timestamp: String? = null,
        var source: String? = null,
        var kind: String? = null,
        var version: String? = null,
        var key: String? = null,
        var value: String? = null,
        var extra: String? = null,
    )

    /** The platform that an extension's record was made for (o/onProcessPause.java: IOS, else ANDROID). */
    enum class ExceptionHandler { ANDROID, IOS }

    // The results that its loads (o/ExtensionOpt.kt, o/ExtensionOpt.PluginDownloadCheck.kt) publish.
    private val pageResults = MutableSharedFlow<PageResult<PageKey>>()
    private val actionResults = MutableSharedFlow<Resource<String>>()
    private val downloadChecks = MutableSharedFlow<Resource<Boolean>>()

    companion object {
        /** The loaded pages' keys. */
        @JvmStatic
        fun resultFlowOf(opt: ExtensionOpt): MutableSharedFlow<PageResult<PageKey>> = opt.pageResults

        /** The loaded actions' ids. */
        @JvmStatic
        fun resultFlow(opt: ExtensionOpt): MutableSharedFlow<Resource<String>> = opt.actionResults

        /** The plugin download checks' answers. */
        @JvmStatic
        fun read(opt: ExtensionOpt): MutableSharedFlow<Resource<Boolean>> = opt.downloadChecks
    }
}

/** o/SourceCollector.kt names the record without its outer class. */
typealias MethodInvokeOptimizer = ExtensionOpt.MethodInvokeOptimizer
