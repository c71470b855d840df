package o

/**
 * An address of the mini-app's documents: the path that o/loadTitleBarSnapshot.kt resolves
 * against its base URL, and the kinds that o/downloadApp.kt nests. Written from its callers
 * (constructed with the path or null; the path is read back).
 */
abstract class setMainDoc(private val path: String?) {
    fun path(): String? = path
}
