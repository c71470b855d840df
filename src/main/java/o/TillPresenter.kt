/*
 * Binds a till-number input row to a TillModel and reports edits on a TillEvents bus. Views come
 * from the TillWorker through the supplier objects wrapped in lazy, so each is fetched on first
 * use. setModel must run before any edit, since it fills the lateinit model. Each later edit is
 * written into the model, posted with the model's id, and re-checks the error state.
 */
package o

import android.text.InputFilter
import android.widget.TextView
import com.ixvoza.mpesa.R
import core.LocalizedStrings

class TillPresenter(worker: TillWorker, val eventsBus: TillEvents, private val info: () -> Int) : InputViewHolder(worker.rootView()) {

    private val editTextLazy = lazy(TillEditTextSupplier(worker))
    private val editText by editTextLazy
    private val readViewLazy = lazy(TillReadViewSupplier(worker))
    private val readView by readViewLazy
    private val iconLazy = lazy(TillIconSupplier(worker))
    private val iconView by iconLazy
    private val readView2Lazy = lazy(TillWriteViewSupplier(worker))
    private val readView2 by readView2Lazy

    private val layoutLazy = lazy(TillLayoutSupplier(worker))
    private val layout by layoutLazy

    private lateinit var model: TillModel

    companion object {

        @JvmStatic
        fun attach(id: TillPresenter, provider: TillModel) {
            // Sends PICK_MERCHANT for the model's id through the presenter's bus.
            id.eventsBus.read(provider.id(), TillEvents.Action.PICK_MERCHANT)
        }

    }

    fun setModel(provider: TillModel) {

        // The watcher is detached here and re-added only at the end, after the field's text has
        // been set.
        editText.removeTextChangedListener(textWatcher())
        model = provider
        // Replaces any earlier filters and caps input at the model's maxLength.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(model.maxLength()))
        editText.inputType = android.text.InputType.TYPE_CLASS_NUMBER
        val s = provider.details().label()
        val view: TextView = readView2
        // A non-empty value is inserted into the named format and HTML-decoded; an empty value
        // keeps the plain label.
        val sequence: CharSequence = if (model.details().value().length>0) {
            StringUtils2.decodeHtml(LocalizedStrings.get(itemView.context, R.string.form_label_till_number_with_name, LocalizedStrings.get(itemView.context, R.string.form_label_till_number), provider.details().value()))
        }
        else{
            LocalizedStrings.get(itemView.context, R.string.form_label_till_number)
        }
        view.text = sequence
        editText.setTextWithCursor(s)
        // Reads the label assigned just above, so this line must follow it.
        editText.contentDescription = readView2.text

        // The QR start icon is added only when this check passes; tapping it sends PICK_QR_CODE.
        if ( PermissionChecker.check(eventsBus.value()) ) {

            layout.setStartIcon({ scanQr(provider) }, R.drawable.si_qr_code)
        }
        updateErrorState()
        editText.addTextChangedListener(textWatcher())
        val i = iconView
        i.setVisibilityOf()
        i.setImageResource(R.drawable.si_vodafone_store)
        i.setOnClickListener(TillClickListener(this, model))
        val c = readView
        // The error text is always set here; setError alone decides whether it is shown.
        c.setTextAndDescription(LocalizedStrings.get(itemView.context, R.string.form_till_number_input_error))
    }

    private fun scanQr(provider: TillModel) {
        eventsBus.read(provider.id(), TillEvents.Action.PICK_QR_CODE)
    }

    private fun updateErrorState() {
        // the field is in error when the state value is 3
        setError(info.invoke() == 3)
    }

    private fun setError(z: Boolean) {
        editText.setErrorState(z)
        readView.setVisibilityOf(z)
    }

    override fun onTextChanged(s: String) {
        val provider = model
        // Text equal to the model's stored label is ignored, so nothing is written or posted.
        if (s == provider.details().label()) {
            return
        }
        // Blank input, such as three spaces, becomes an empty TillEvent instead of keeping the
        // whitespace.
        val evt = if (s.isBlank()) TillEvent() else TillEvent(s)
        val provider2 = model
        provider2.write(evt)
        eventsBus.post(model.id(), evt)
        updateErrorState()
    }

}
