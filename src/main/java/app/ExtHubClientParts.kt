package app

import android.content.Context
import search.SearchConfig
import search.SearchEntry

/*
 * What app/ExtHubClientListener.kt (the extension clients' search channel on search.SearchManager) uses and the tree
 * holds nowhere (DEVELOPERS.md step 3): the bound extension service, the loader and scanner it asks, and its key.
 * Nothing in the tree constructs the channel, so no loader or scanner is written.
 */

/** An extension service of an installed package, ordered by its priority, then its package and class names. */
data class ExtHubContextBinder(val packageName: String, val className: String, private val priority: Int = 0) {
    fun priority(): Int = priority
}

/** Loads a package's extension services and binds one as a channel record. */
interface ExtensionLoader {
    suspend fun load(context: Context, packageName: String): List<ExtHubContextBinder?>

    suspend fun bind(binder: ExtHubContextBinder): SearchEntry<ExtHubContextBinder>
}

/** The packages to look for extension services in. */
interface PackageScanner {
    fun scan(context: Context): List<String>
}

/** The channel's key: how many clients it keeps, with SearchConfig's default settings. */
class ChannelConfig(val maxClients: Int) : SearchConfig()
