package o

/**
 * The base of the package-url request bodies (DEVELOPERS.md step 3, from its callers): o/afterParsePackage.kt extends it
 * with its package name and url, o/loadTitleBarSnapshot.kt sends one with the session and the saved title, and
 * o/needForceUpdate.kt posts it as a request's body. Gson writes the two fields under these names.
 */
open class getPackageUrl(
    @JvmField val packageName: String,
    @JvmField val packageUrl: String?
)

/** The same two-text request base as o/NormalResourcePackage.kt names it (its item description and package name). */
typealias BaseRequest = getPackageUrl
