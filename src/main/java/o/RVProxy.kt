package o

import android.net.Network
import android.os.SystemClock

/**
 * The app's connection and foreground state, written from its three callers (DEVELOPERS.md step 3):
 * o/ConnectivityCallback.kt (the network callback: every change is noted, a lost network marks the app offline and
 * clears the current network, an available or changed one becomes the monitor's and the current one),
 * com/ixvoza/mpesa/v2/base/ForegroundObserver.kt (`reset()` when the app comes to the foreground, `write()` when it
 * leaves it: the time it went to the background is kept until it comes back) and o/InitializerContinuation.kt (an
 * initializer's two steps through the accessors of [Initializer]).
 */
object RVProxy {
    /** When the last network change was seen (elapsed realtime), 0 before any. */
    @JvmStatic
    var lastNetworkEvent: Long = 0L
        private set

    @JvmStatic
    var isNetworkAvailable: Boolean = true
        private set

    /** When the app last went to the background (elapsed realtime), 0 while it is in the foreground. */
    @JvmStatic
    var backgroundSince: Long = 0L
        private set

    @JvmStatic
    fun onNetworkEvent() {
        lastNetworkEvent = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun setNetworkAvailable(available: Boolean) {
        isNetworkAvailable = available
    }

    @JvmStatic
    fun reset() {
        backgroundSince = 0L
    }

    @JvmStatic
    fun write() {
        backgroundSince = SystemClock.elapsedRealtime()
    }

    /** The network a callback watches; the one last seen available is the current one. */
    class NetworkMonitor {
        var network: Network? = null

        companion object {
            @JvmStatic
            var current: Network? = null
                private set

            @JvmStatic
            fun updateNetwork(monitor: NetworkMonitor, network: Network) {
                monitor.network = network
                current = network
                setNetworkAvailable(true)
            }

            @JvmStatic
            fun clearNetwork() {
                current = null
            }
        }
    }

    /** Work run in two steps, first [prepare] then [initialize] (the owner rule: the block calls the accessors). */
    interface Initializer {
        fun prepare()

        fun initialize()

        companion object {
            @JvmStatic
            fun prepare(initializer: Initializer) = initializer.prepare()

            @JvmStatic
            fun initialize(initializer: Initializer) = initializer.initialize()
        }
    }
}
