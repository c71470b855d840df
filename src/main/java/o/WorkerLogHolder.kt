/*
 * A view model that, on creation, loads entries for one catalog source in viewModelScope. It sorts
 * them by numeric score, highest first, and publishes them as a PickableItem list through items.
 * Picks reported through onItemPicked are wrapped in a ConsumableEvent and exposed on event.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import android.view.KeyEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch

class WorkerLogHolder(val source: PickableEntityCatalog.Source) : RVByteBufferHelper(),
    PickableItemListener {

    private val _items = MutableLiveData<List<PickableItem>>()
    val items: LiveData<List<PickableItem>> = _items

    private val _event = MutableLiveData<ConsumableEvent<PickableItem>>()
    val event: LiveData<ConsumableEvent<PickableItem>> = _event

    init {
        // startObserving is private and called only here, so each instance loads its source once.
        startObserving()
    }

    private fun startObserving() {
        getResolver()
        KeyEvent.getMaxKeyCode()
        viewModelScope.launch {
            val logs = PickableEntityCatalog.Loader.load(source)
            if (logs.size > 1) {
                // Highest numeric score first; entries without a parsable score go last.
                logs.sortWith { o1, o2 ->
                    val d1 = (o2 as? ScoredEntity)?.score()?.toDoubleOrNull()
                    val d2 = (o1 as? ScoredEntity)?.score()?.toDoubleOrNull()
                    when {
                        // Two unparsable scores compare equal, so the stable sortWith keeps their
                        // loaded order.
                        d1 == d2 -> 0
                        d1 == null -> -1
                        d2 == null -> 1
                        else -> d1.compareTo(d2)
                    }
                }
            }
            // viewModelScope resumes on the main thread, which is why a direct value assignment is
            // used instead of postValue.
            _items.value = PickableItems.from(logs)
        }
    }

    override fun onItemPicked(log: PickableItem) {
        _event.value = ConsumableEvent(log)
    }

}
