package o

/**
 * A value posted once through LiveData: the first read hands it out, later reads give null, so
 * an observer that comes back (a new view after rotation) does not act on it again. Written from
 * its callers (constructed around the value; read through write()).
 */
open class IBigDataChannelCallback<out T>(private val content: T) {

    private var handled = false

    fun write(): T? {
        if (handled) {
            return null
        }
        handled = true
        return content
    }
}
