/*
 * A proxy selector that routes every non-null URI directly, with no proxy, and ignores reported
 * connection failures.
 */
package o

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections

object H5ErrorCode : ProxySelector() {
    override fun select(uri: URI?): MutableList<Proxy> {
        if (uri == null) {
            // A null URI is rejected instead of getting a list.
            throw IllegalArgumentException("uri must not be null")
        }
        return Collections.singletonList(Proxy.NO_PROXY)
    }

    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
    }
}
