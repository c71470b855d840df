package app

import androidx.lifecycle.LiveData
import search.SearchConfig
import search.SearchEntry

/*
 * What app/ClientChannel.kt (a search channel on search.SearchManager, the body of its base
 * IpcChannelManager.ClientListener) uses and the tree holds nowhere (DEVELOPERS.md step 3): its connection, its key
 * and the making of a record from an item.
 */

/** Where the channel's items come from: a load, then its results. */
interface ClientConnection {
    fun load()

    fun results(): LiveData<Resource<List<ListItem>>>
}

/** The channel's key: how many items it shows, with SearchConfig's default settings. */
class EventId(val value: Int) : SearchConfig()

/** One item made a record with the keywords of its texts. */
internal suspend fun ClientChannel.prepareItem(item: ListItem): SearchEntry<ListItem>? =
    SearchEntry(item, collectKeywords(arrayOf(item.title, item.subtitle, item.description.orEmpty())))
