/*
 * Binds one form row that shows a single selectable value for one of several item kinds (bank,
 * reason, network, reversal type, request mode, custom option list or wallet) and reports the
 * user's pick back through the callback. bind stores the item, fills the label and current text,
 * and installs a listener that feeds the selector its title, hint, options and selection test.
 * When the user picks a string, onValueSelected maps it back to the item's typed value, stores it
 * on the item and calls the matching callback method. bind must run before any selection, because
 * onValueSelected reads the stored item.
 */
package app

import core.LocalizedStrings
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.ixvoza.mpesa.R
import androidx.core.content.ContextCompat
import o.RequestMode
import o.ReversalType

class SelectionFieldHolder(
    binding: SelectionFieldBinding,
    private val callback: FieldCallback
) : FieldViewHolder(binding.root) {

    /**
     * Written by bind and read by onValueSelected; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentItem: Item

    /**
     * The label view is fetched from the binding on first use and reused afterwards.
     */
    private val labelProvider = lazy { binding.label }

    private val valueProvider = lazy { binding.selector }

    fun bind(item: Item) {
        currentItem = item
        labelProvider.value.setText(labelFor(item))
        val input = valueProvider.value.input
        // The watcher is detached so that setting the text does not count as a user edit.
        input.removeTextChangedListener(textWatcher())
        val next = textFor(item)
        // Only text that differs is written back. For a Choice or Picker with nothing selected,
        // next is null and never equals the current string, so setText runs on every bind.
        if (next != input.text.toString()) {
            input.setText(next)
        }
        input.addTextChangedListener(textWatcher())
        input.contentDescription = hintFor(item)
        // The listener captures this bind's item, so title, hint, options and selection checks
        // follow the row's latest item.
        valueProvider.value.setOnChange(object : Detail.Listener {
            override fun changed(): Boolean = true

            override fun title(): String = titleFor(item)

            override fun hint(): String = hintFor(item)

            override fun options(): List<String> = optionsFor(item)

            override fun setValue(value: String) {
                onValueSelected(value)
            }

            override fun isSelected(value: String): Boolean = matchesSelection(value, item)

            override fun hideKeyboard() {
                hide(valueProvider.value.input)
            }
        })
        // Only Executor items change visibility and enabled state; other kinds keep whatever state
        // the view already has.
        if (item is Item.Executor) {
            if (!item.isVisible) {
                ViewUtils.hide(itemView)
                return
            }
            itemView.visibility = View.VISIBLE
            // An editable Executor with options is enabled and returns early; every other visible
            // Executor falls through to disable.
            if (item.isEditable && item.hasOptions) {
                if (item.isEditable) {
                    valueProvider.value.enable()
                }
                return
            }
            valueProvider.value.disable()
        }
    }

    private fun labelFor(item: Item): CharSequence {
        val context = itemView.context
        return when (item) {
            is Item.Bank -> LocalizedStrings.getString(context, R.string.confirmation_label_bank)
            is Item.Text -> LocalizedStrings.getString(context, R.string.form_label_reason)
            is Item.Executor -> LocalizedStrings.getString(context, R.string.form_network)
            is Item.Choice -> LocalizedStrings.getString(context, R.string.reverse_transaction_reversal_type)
            is Item.Picker -> LocalizedStrings.getString(context, R.string.p2p_lending_payment_picker)
            is Item.Custom -> styledLabel(item.labelStyle, localize(item.title))
            is Item.Multi -> LocalizedStrings.getString(context, R.string.form_label_choose_wallet)
            else -> DefaultText.value()
        }
    }

    private fun hintFor(item: Item): String {
        val context = itemView.context
        return when (item) {
            is Item.Bank -> LocalizedStrings.getString(context, R.string.bank_select_bank)
            is Item.Text -> LocalizedStrings.getString(context, R.string.reason_input_prompt)
            is Item.Executor -> LocalizedStrings.getString(context, R.string.network_input_prompt)
            is Item.Choice -> LocalizedStrings.getString(context, R.string.reverse_transaction_reversal_type_choose_option)
            is Item.Picker -> LocalizedStrings.getString(context, R.string.p2p_lending_payment_picker_choose_option)
            is Item.Custom -> localize(item.hint)
            is Item.Multi -> LocalizedStrings.getString(context, R.string.form_label_choose_wallet)
            else -> DefaultText.value()
        }
    }

    /**
     * Only Executor and Picker have their own dialog title; every other kind reuses its hint as
     * the title.
     */
    private fun titleFor(item: Item): String = when (item) {
        is Item.Executor -> LocalizedStrings.getString(itemView.context, R.string.choose_network_title)
        is Item.Picker -> LocalizedStrings.getString(itemView.context, R.string.p2p_lending_payment_picker_choose_title)
        else -> hintFor(item)
    }

    /**
     * Null only for Choice or Picker with no selection; the other branches read a non-null
     * selected value or the stored custom value.
     */
    private fun textFor(item: Item): String? = when (item) {
        is Item.Bank -> item.selected.name
        is Item.Text -> item.selected.text
        is Item.Executor -> item.selected.name
        is Item.Choice -> item.selected?.let { reversalTypeText(it, itemView.context) }
        is Item.Picker -> item.selected?.let { RequestModeText.label(it, itemView.context) }
        is Item.Custom -> item.selectedValue
        is Item.Multi -> item.selected.name
        else -> DefaultText.value()
    }

    /**
     * Each list is built with the same text mapping used when matching a picked string in
     * onValueSelected, so a picked option maps back to its source entry.
     */
    private fun optionsFor(item: Item): List<String> = when (item) {
        is Item.Bank -> item.options.map { it.name }
        is Item.Text -> item.options.map { it.text }
        is Item.Executor -> item.options.map { it.description }
        is Item.Choice -> item.options.map { reversalTypeText(it, itemView.context) }
        is Item.Picker -> item.options.map { RequestModeText.label(it, itemView.context) }
        is Item.Custom -> item.options.map { localize(it.label) }
        is Item.Multi -> item.options.map { it.name }
        else -> emptyList()
    }

    /**
     * Most branches return early when the pick equals the current selection, so the callback fires
     * only on a real change. Custom always fires, and Multi fires even when the same wallet is
     * picked again.
     */
    override fun onValueSelected(value: String) {
        when (val item = currentItem) {
            is Item.Bank -> {
                if (value == item.selected.name) {
                    return
                }
                // A new Bank is built from the picked name. Its code is copied from a matching
                // option; for example, picking a name not in options leaves the code Bank gives by
                // default.
                val bank = Bank(name = value)
                val match = item.options.firstOrNull { it.name == value }
                bank.code = match?.code ?: bank.code
                item.selected = bank
                callback.onBankSelected(item.id, bank)
            }
            is Item.Text -> {
                if (value == item.selected.text) {
                    return
                }
                val reason = Reason(text = value)
                val match = item.options.firstOrNull { it.text == value }
                reason.id = match?.id ?: reason.id
                item.selected = reason
                callback.onReasonSelected(item.id, reason)
            }
            is Item.Executor -> {
                // Networks are matched by description but compared by name. A string that matches
                // no option becomes a new Network built from that string.
                val network = item.options.firstOrNull { it.description == value } ?: Network(value)
                if (network.name == item.selected.name) {
                    return
                }
                item.selected = network
                callback.onNetworkSelected(item.id, network)
            }
            is Item.Choice -> {
                // A string that matches neither localized label gives null. If a type was selected
                // before, selected becomes null and the callback receives null.
                val type = reversalTypeFor(value, itemView.context)
                if (type == item.selected) {
                    return
                }
                item.selected = type
                callback.onReversalTypeSelected(item.id, type)
            }
            is Item.Picker -> {
                val mode = requestModeFor(value, itemView.context)
                if (mode == item.selected) {
                    return
                }
                item.selected = mode
                callback.onRequestModeSelected(item.id, mode)
            }
            is Item.Custom -> {
                item.selectedValue = value
                // The key is taken from the option at the position chosen in the selector.
                item.selectedKey = item.options[valueProvider.value.selectedIndex].key
                callback.onOptionSelected(currentItem.id, item.selectedValue, item.selectedKey)
            }
            is Item.Multi -> {
                // A name that matches no wallet is ignored without changing the selection.
                val wallet = item.options.firstOrNull { it.name == value } ?: return
                item.selected = wallet
                callback.onWalletSelected(item.id, wallet)
            }
            else -> Unit
        }
    }

    private companion object {
        fun hide(view: View) {
            val systemService = ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
            // getSystemService can return null, so the safe call skips hiding when no input method
            // manager is available. Flag 0 requests no special hide behaviour.
            systemService?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Only Custom and Multi can report a selected option; every other kind always reports
         * false.
         */
        fun matchesSelection(value: String, item: Item): Boolean = when (item) {
            is Item.Custom -> value == item.selectedValue
            is Item.Multi -> value == item.selected.name
            else -> false
        }

        fun reversalTypeText(type: ReversalType, context: Context): String = when (type) {
            ReversalType.Request -> LocalizedStrings.getString(context, R.string.reverse_transaction_reversal_type_request)
            ReversalType.Approve -> LocalizedStrings.getString(context, R.string.reverse_transaction_reversal_type_approve)
        }

        /**
         * Each label is looked up with the same context as reversalTypeText, so a text built there
         * maps back to its type. The branches are checked in order, and the first equal string
         * wins.
         */
        fun reversalTypeFor(value: String, context: Context): ReversalType? = when (value) {
            LocalizedStrings.getString(context, R.string.reverse_transaction_reversal_type_request) -> ReversalType.Request
            LocalizedStrings.getString(context, R.string.reverse_transaction_reversal_type_approve) -> ReversalType.Approve
            else -> null
        }

        /**
         * Mirrors reversalTypeFor for request modes; any string other than the two localized
         * labels gives null.
         */
        fun requestModeFor(value: String, context: Context): RequestMode? = when (value) {
            LocalizedStrings.getString(context, R.string.p2p_lending_request_automatic) -> RequestMode.AUTOMATIC
            LocalizedStrings.getString(context, R.string.p2p_lending_request_manual) -> RequestMode.MANUAL
            else -> null
        }
    }
}
