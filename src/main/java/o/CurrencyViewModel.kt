package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.CurrencyCode

/** The currencies that o/CurrencyChooserSheet.kt offers: app.CurrencyCode (`NONE` is its UNDEFINED). */
typealias CurrencyType = CurrencyCode

/** A currency as a row of o/CurrencyChooserSheet.kt. */
class CurrencyItem(val currency: CurrencyType, override val icon: Int?, override val isChosen: Boolean) : ChooserSheet.Item {
    override val label: CharSequence
        get() = currency.representation
}

/**
 * The currency chosen in o/CurrencyChooserSheet.kt, shared with the screen two fragments up that opened it
 * (DEVELOPERS.md step 3: `selectedItem`, `currentItem()`, `setCurrent(item)`).
 */
class CurrencyViewModel : ViewModel() {
    private val selected = MutableLiveData<CurrencyItem?>()

    val selectedItem: LiveData<CurrencyItem?> = selected

    fun currentItem(): CurrencyItem? = selected.value

    fun setCurrent(item: CurrencyItem) {
        selected.value = item
    }
}
