package o

import android.net.NetworkCapabilities

/** Network checks of o/PermissionUtils.java. */
object NetworkCapabilityUtils {

    /** Whether the network reaches the internet. */
    @JvmStatic
    fun isUsable(capabilities: NetworkCapabilities): Boolean =
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
