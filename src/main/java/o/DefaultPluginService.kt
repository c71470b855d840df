package o

import com.dortatra.mpesa.commons.ErrorType

/**
 * The plugin list's source that o/PluginListEmitter.kt reads (written from that caller, DEVELOPERS.md step 3): the
 * blocked customers' reply that o.PluginListMapper turns into the list. Its request would go through
 * o.PluginResourcePackage's `read`, whose address the tree shows nowhere (the caller hands none); no server of the
 * list is in the tree, so a fetch answers a failed connection, as the other remote sources do.
 */
object DefaultPluginService {
    @Suppress("UNUSED_PARAMETER")
    suspend fun fetchPlugins(address: String?): Outcome<BlockedCustomersHolder> =
        Outcome.failure(ErrorType.Network.NoConnection)
}
