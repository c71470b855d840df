/*
 * Binds a phone-number form item to a row made of a label, a text input, an error text and a
 * contact-picker button. bind stores the item, sets the input filters, builds the label, runs
 * validation and fills the input. After that, each edit arrives in onTextChanged, which rebuilds
 * the label, stores the new value, reports it to the listener and validates again. The item is set
 * only in bind, and validate and onTextChanged both read it, so bind must run before either of
 * them.
 */
package app


import o.setVisibilityOf
import o.InputViewHolder
import core.LocalizedStrings
import android.graphics.Typeface
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import com.ixvoza.mpesa.R

class MsisdnInputViewHolder(
    worker: MsisdnInputBinding,
    private val listener: FormListener,
    private val modeProvider: () -> Int
) : InputViewHolder(worker.root as View) {

    /**
     * Each view is read from the binding on first use and reused afterwards.
     */
    private val labelLazy
            = lazy { worker.label }
    private val inputLazy
            = lazy { worker.input }
    private val contactButtonLazy
            = lazy { worker.contactButton }
    private val errorLazy
            = lazy { worker.error }
    /**
     * Set only in bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var item: FormItem.MsisdnItem
    private fun labelView()
            = labelLazy.value
    private fun inputView()
            = inputLazy.value
    private fun contactButton() = contactButtonLazy.value
    private fun errorView() = errorLazy.value

    fun bind(credential: FormItem.MsisdnItem) {
        // The text watcher is detached while the item and the input text are replaced, and
        // attached again once the stored number is in the field.
        inputView().removeTextChangedListener(textWatcher())
        item = credential
        inputView().run {
            // Replaces any earlier filters, so characters outside the item's allowed set and text
            // past its maximum length never reach the field.
            filters = arrayOf<InputFilter>(
                AllowedCharsFilter(credential.allowedChars()),
                InputFilter.LengthFilter(credential.maxLength())
            )
        }
        labelView().run {
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        setLabel(labelText(credential.value().number(), credential.acceptsAllNetworks(),credential.value().name()), credential.value().number(),credential.value().name())
        ViewUtils.setText(errorView(), (
        LocalizedStrings.getString(context(), R.string.form_phone_number_input_error) ))
        validate()
        ViewUtils.setInputText(inputView(), credential.value().number())
        inputView().addTextChangedListener(textWatcher())
        inputView().contentDescription = labelView().text
        contactButton().run {
            visibility = View.VISIBLE
            setImageResource(R.drawable.si_admin)
            setOnClickListener { listener.onAction(credential.id(), FormListener.Action.PICK_CONTACT) }
        }
    }
    private fun setLabel(
        alias: String,
        msisdn: String,
        description: String = defaultText()
    ) {
        labelView().text =
            buildLabel(alias, description, msisdn)
    }

    /**
     * The selected-contact text is used when the number counts as the user's own or a description
     * is present. Otherwise the all-networks text is used when the item accepts all networks, else
     * the plain contact text.
     */
    private fun labelText(networkId: String, isPrepayMsisdn: Boolean, description: String = defaultText()): String = when {
        (MsisdnRules.isOwnNumber(networkId) ||
                !description.isBlank()) ->
            LocalizedStrings.getString(itemView.context, R.string.common_label_contact_selected)
        isPrepayMsisdn ->
            LocalizedStrings.getString(itemView.context, R.string.common_label_contact_all_networks)
        else ->  LocalizedStrings.getString(itemView.context, R.string.common_label_contact)
    }

    private fun updateErrorState(showError: Boolean) {
        inputView().run {
            setErrorState(showError)
        }
        (errorView() as View).setVisibilityOf(showError)
    }

    private fun validate() {
        // An error shows whenever the mode is 3. In any other mode it shows only once the number
        // reaches the minimum length and fails the network check, so a short partial entry such as
        // two digits stays free of errors.
        val isFriendNumber = when {
                3 ==  modeProvider.invoke() -> true
                item.value().number().length >= MsisdnRules.minLength() && !MsisdnRules.isValid(item.value().number(),
                    item.networks()
                ) -> true
                else ->  {
                false
            }
        }
        updateErrorState(isFriendNumber)
    }

    private fun buildLabel(credential: String, contactLabel: String, networkOperatorName: String): SpannableStringBuilder {
        // A whitespace-only contactLabel is still used as the suffix when the third argument is
        // not blank, because this branch tests isNotEmpty rather than isBlank.
        val tempSuffix: String? = when {
            contactLabel.isBlank()
                    && networkOperatorName.isBlank() -> null
            contactLabel.isNotEmpty() -> contactLabel
            MsisdnRules.isOwnNumber(networkOperatorName) -> LocalizedStrings.getString(
                itemView.context,
                R.string.form_label_contact_my_number)
            else -> null
        }
        // The result always starts with the first argument and a space; any suffix is appended in
        // bold.
        return when (tempSuffix) {
            null -> SpannableStringBuilder("$credential ")
            else -> {
                SpannableStringBuilder("$credential ").append(tempSuffix, StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override fun onTextChanged(msisdn: String) {
        // Skips all work when the text equals the stored number.
        if (item.value().number() == msisdn) return
        // No description is passed here, so the label falls back to the default description rather
        // than the contact name.
        setLabel(labelText(msisdn, item.acceptsAllNetworks()), msisdn)

        val mobiles = when {
            // Blank text is stored as an empty ContactValue rather than one holding whitespace.
            msisdn.isBlank() -> ContactValue()
            else -> ContactValue(msisdn)
        }
        item.updateValue(mobiles)
        listener.onValueChanged(item.id(), mobiles)
        validate()
    }
}
