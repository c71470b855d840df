package o

/**
 * Written from its one reader, o/IBridgeDSLProxy.java (`fromSnapshot`): a resource package's
 * snapshot, whose web entry may hold a ref with the fields that the record
 * (o.ExtensionOpt.MethodInvokeOptimizer) copies, and an optional detail.
 */
class ResourcePackageSnapshot(val web: Web?) {

    class Web(val ref: Ref?)

    class Ref(
        val name: String?,
        val path: String?,
        val tag: String?,
        val timestamp: String?,
        val source: String?,
        val kind: Detail,
        val version: String?,
        val key: String?,
        val detail: Detail?,
    )

    class Detail(val value: String?)
}
