package o

/*
 * The per-market forms that o/SecurityExtensionInvoker.kt picks by its market flags (o.getInt) and that stand nowhere
 * in the tree: each a class with a no-argument constructor of the type its `when` assigns it to. The tree tells only
 * that much of them, so each answers in its plainest working form: the default form's answer where one is built beside
 * it (handed on to), else the type's defaults (o.ErrId.Fallback, DecimalProvider.DEFAULTS), empty or nothing.
 */

/** The invoker's default error texts: o.ErrId.Fallback's where it holds one, else empty. */
open class isRemoteExtension : ErrId {
    override fun errorIcon(): String = ErrId.Fallback.errorIcon()
    override fun customActionError(): String = ErrId.Fallback.customActionError()
    override fun itemError(): String = ""
    override fun mediaItemError(): String = ""
    override fun searchResultError(): String = ""
    override fun extraBinderError(): String = ""
    override fun descriptionError(): String = ""
    override fun metadataError(): String = ""
    override fun queueItemError(): String = ""
    override fun tokenError(): String = ""
    override fun ratingError(): String = ""
    override fun remoteActionError(): String = ""
    override fun read(): String = ErrId.Fallback.read()
    override fun write(): String = ErrId.Fallback.write()
}

class getRemoteCallerProxy : isRemoteExtension()

class getClassName : isRemoteExtension()

class `RemoteCallArgs$StringDecoder` : onSuccess by isRemoteCallExtension()

class getMethodName : ResolveExtensionInvoker by isError()

class `ErrId$ErrCodeJS` : ResolveExtensionInvoker by isError()

/** The invoker's default amount settings: DecimalProvider's defaults. */
open class getRemoteControlManagement : DecimalProvider

class getSourceProcessName : getRemoteControlManagement()

class `IRemoteCaller$Stub` : getRemoteControlManagement()

class `ErrId$ErrCodeJSAPI` : getRemoteControlManagement()

/** The invoker's failure texts: the tree calls no member of them. */
open class setInterruptor : onFailure

class `RemoteCallResult$StringDecoder` : setInterruptor()

class getArgs : setInterruptor()

class `ErrId$ErrCodeWebview` : setInterruptor()

class getPid : `ErrId$EmbedWebViewType` by RemoteController()

class getArgTypes : `ErrId$EmbedWebViewType` by RemoteController()

class getRemoteSignature : SignatureInvoker by RemoteControlManagement()

class `ErrId$ErrCodePermissionForbidden` : SignatureInvoker by RemoteControlManagement()

/** The invoker's default network lists: none named. */
class DefaultRemoteControlManagement : `ErrId$ErrCodeAppPrepare` {
    override fun remoteActions(): List<ExtensionInvokerFactory> = emptyList()
    override fun read(): List<ExtensionInvokerFactory> = emptyList()
}
