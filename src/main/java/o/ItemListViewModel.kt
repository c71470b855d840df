/*
 * Gives the UI the repository's item LiveData and relays label, reset and load to ItemRepository
 * through static calls.
 */
package o

import androidx.lifecycle.ViewModel

import app.Resource
import androidx.lifecycle.LiveData

class ItemListViewModel : ViewModel() {

    fun items(): LiveData<Resource<List<ListItem>>> {
        return liveData
    }

    /**
     * Taken once at construction, so items() returns the same LiveData every call.
     */
    private var liveData = ItemRepository.items()

    companion object {
        @JvmStatic
        fun label(): String {
            return ItemRepository.label()
        }

        @JvmStatic
        fun reset() {
            ItemRepository.reset()
        }

        @JvmStatic
        fun load() {
            ItemRepository.load()
        }
    }
}
