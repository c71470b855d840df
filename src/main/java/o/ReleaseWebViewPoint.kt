package o

/** The web view's release point as o/NetworkStream.kt uses it: a callback that takes the strings it sends. */
object ReleaseWebViewPoint {
    fun interface StringCallback {
        fun send(s: String?)
    }
}
