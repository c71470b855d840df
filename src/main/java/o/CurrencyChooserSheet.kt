/*
 * Shows a chooser sheet of currency types, backed by a view model resolved from the grandparent
 * fragment, so the choice reaches whichever screen owns that model. The list leaves out
 * CurrencyType.NONE and marks the entry whose currency matches the model's selected item. Picking
 * an entry writes it to the model only when its currency differs, then closes the sheet.
 */
package o

import org.koin.android.ext.android.getKoinScope

import core.LocalizedStrings
import com.ixvoza.mpesa.R
import org.koin.androidx.viewmodel.resolveViewModel

class CurrencyChooserSheet : ChooserSheet() {

    // View model shared with the grandparent fragment
    private val viewModel: CurrencyViewModel by lazy {
        // This needs two fragment levels above the sheet, and requireParentFragment throws if
        // either is missing; being lazy, it runs on first use of viewModel, not at construction.
        val owner = requireParentFragment().requireParentFragment()
        val ownerProducer = { owner }
        val viewModelStore = ownerProducer().viewModelStore
        val extras = owner.defaultViewModelCreationExtras
        val scope = owner.getKoinScope()
        resolveViewModel(CurrencyViewModel::class, viewModelStore, null, extras, null, scope, null) as CurrencyViewModel
    }

    companion object {
        fun newInstance(): CurrencyChooserSheet {
            return CurrencyChooserSheet()
        }
    }

    override val title: CharSequence
        get() = StringUtils2.decodeHtml(LocalizedStrings.getString(this, R.string.network_currency_chooser_title))!!

    /**
     * The list is rebuilt on each read; if nothing is selected, every entry is unselected.
     */
    override val items: List<ChooserSheet.Item>
        get() = CurrencyType.values()
            .filter { newType -> newType != CurrencyType.NONE }
            .map { newType ->
                CurrencyItem(newType, null, newType == viewModel.selectedItem.value?.currency)
            }

    override val isSelected: Boolean
        get() = false

    override fun setItem(item: ChooserSheet.Item) {
        // Any other item type is ignored and leaves the sheet open.
        if (item !is CurrencyItem) return
        // An unchanged currency skips the write, but the sheet still dismisses.
        if (viewModel.currentItem()?.currency != item.currency) {
            viewModel.setCurrent(item)
        }
        dismiss()
    }
}
