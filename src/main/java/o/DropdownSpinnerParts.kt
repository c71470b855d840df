package o

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.calmetra.configurationmanager.entities.ConfigItem

// What o/DropdownSpinnerView.kt and o/ObserverRegistry.kt call under their own names.

/** The form's activity as o/DropdownSpinnerView.kt casts it: the base's o.BaseActivity. */
typealias FormActivity = BaseActivity

/** The application as o/DropdownSpinnerView.kt names it: `write()` is its context. */
object MainApplication {
    @JvmStatic
    fun write(): Context = App.getInstance().appContext()
}

/** A dropdown entry made from a config item: its key and label. */
fun KeyLabelPair.Companion.from(item: ConfigItem): KeyLabelPair = fromConfigItem(item)!!

/** The text the dropdown lists and matches the typed text against. */
fun KeyLabelPair.getKey(): String = key.orEmpty()

/** The value the dropdown writes to the form: the item's label. */
fun KeyLabelPair.getValue(): String = label.orEmpty()

/** The detail shown beside the dropdown (none for a config item). */
fun KeyLabelPair.read(): String? = extra

/** The entries a dropdown of this filter may offer. */
fun ObserverRegistry.write(filter: String?): List<KeyLabelPair> = keysFor(filter)

/** The dropdown took the entry (none: nothing to register). */
fun ObserverRegistry.register(item: KeyLabelPair?, field: DropdownSpinnerView) {
    if (item != null) {
        addListener(item, field)
    }
}

/** The dropdown let the entry go. */
fun ObserverRegistry.unregister(item: KeyLabelPair?, field: DropdownSpinnerView) {
    if (item != null) {
        removeListener(item, field)
    }
}

/** The dropdown's filter, which the registry compares. */
fun DropdownSpinnerView.type(): String? = read()

/**
 * Another dropdown took this one's entry: this one clears its selection. Posted, as the registry is still going
 * through the entry's dropdowns when it asks, and clearing takes this one off that list.
 */
fun DropdownSpinnerView.update() {
    Handler(Looper.getMainLooper()).post { write() }
}
