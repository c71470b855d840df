/*
 * Declares a swappable host-name lookup that returns every address for a name. The default,
 * SYSTEM, asks the platform's InetAddress resolver. Every implementation reports a failed lookup
 * only as UnknownHostException.
 */
package app

import java.net.InetAddress
import java.net.UnknownHostException

public interface HostResolver {
    /** Returns the IP addresses of [hostname]. */
    @Throws(UnknownHostException::class)
    public fun resolve(hostname: String): List<InetAddress>

    public companion object {
        /** Resolves host names through [InetAddress.getAllByName]. */
        @JvmField
        public val SYSTEM: HostResolver = SystemResolver()

        private class SystemResolver : HostResolver {
            @Throws(UnknownHostException::class)
            override fun resolve(hostname: String): List<InetAddress> {
                try {
                    // toList copies the platform's array into a List, so callers never get the
                    // array back.
                    return InetAddress.getAllByName(hostname).toList()
                } catch (e: NullPointerException) {
                    // A NullPointerException from the platform lookup becomes an
                    // UnknownHostException, keeping the original as its cause, so callers need to
                    // handle only the declared exception.
                    throw UnknownHostException("Broken system behaviour for dns lookup of " + hostname).apply {
                        initCause(e)
                    }
                }
            }
        }
    }
}
