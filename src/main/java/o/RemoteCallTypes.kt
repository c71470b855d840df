package o

/**
 * Written from its one reader, o/IBridgeDSLProxy.java (`fromRemoteCall`): a remote call and the
 * callback it carries, whose five fields the record (o.ExtensionOpt.MethodInvokeOptimizer) copies.
 */
class remoteCall(val callback: registerCallback)

class registerCallback(
    val source: String?,
    val kind: String?,
    val version: String?,
    val key: String?,
    val value: String?,
)
