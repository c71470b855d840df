/*
 * Passes each connectivity callback on to RVProxy. Every callback first reports a network event.
 * onCapabilitiesChanged, and onAvailable below API 26, then hand the network and the held monitor
 * to updateNetwork. onLost marks the network unavailable and clears it.
 */
package o

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

class ConnectivityCallback internal constructor(private val monitor: RVProxy.NetworkMonitor) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)

        RVProxy.onNetworkEvent()

        // Below API 26 the network is also updated here.
        if (Build.VERSION.SDK_INT < 26) {
            RVProxy.onNetworkEvent()

            RVProxy.NetworkMonitor.updateNetwork(monitor, network)
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)

        RVProxy.onNetworkEvent()

        // Availability is set false before the stored network is cleared, and clearNetwork is
        // called without the monitor.
        RVProxy.setNetworkAvailable(false)
        RVProxy.NetworkMonitor.clearNetwork()
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, capabilities)

        RVProxy.onNetworkEvent()

        RVProxy.NetworkMonitor.updateNetwork(monitor, network)
    }
}
