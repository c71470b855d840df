package o

import o.MeterFeatureFlags as FeatureFlags
import core.localizedString
import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.ixvoza.mpesa.R

/**
 * Binds one meter-number field: edits are pushed to the bound MeterFieldListener and to the
 * callback, and the optional end icon and side image report a pick source for the field's id.
 */
class MeterNumberHolder(worker: HolderDependencies, val callback: MeterInputCallback) : InputViewHolder(worker.itemView) {
    private val textView: TextView by lazy { worker.textView }
    private val editText: EditText by lazy { worker.editText }
    private val imageView: ImageView by lazy { worker.imageView }
    private val inputLayout: TextInputLayout by lazy { worker.inputLayout }
    /**
     * Set only in bind; onTextChanged reads it, so bind must run before any text change arrives.
     */
    private lateinit var listener: MeterFieldListener

    override fun onTextChanged(value: String) {
        // Text equal to the listener's hint is ignored, so the value bind writes into the field is
        // not reported back as a user edit.
        if (value != listener.hint()) {
            listener.onValueChanged(value)
            callback.onNumberChanged(listener.id(), value)
        }
    }

    fun bind(listener: MeterFieldListener) {
        this.listener = listener
        // The watcher is detached before the label and hint text are written and reattached
        // afterwards.
        this.editText.removeTextChangedListener(textWatcher())
        this.textView.text = localizedString(this.itemView.context, R.string.form_label_meter_number)
        FormViews.setText(this.editText, listener.hint())
        // Replaces any earlier filters with a single length cap taken from the listener.
        this.editText.filters = arrayOf(InputFilter.LengthFilter(listener.maxLength()))
        this.editText.inputType = InputType.TYPE_CLASS_PHONE
        this.editText.addTextChangedListener(textWatcher())
        this.editText.contentDescription = this.textView.text
        // End icon that lets the number be picked from a QR code
        if (FeatureFlags.write(null)) {
            FormViews.setEndIcon(this.inputLayout, { callback.onSourcePicked(listener.id(), MeterInputCallback.Source.PICK_QR_CODE) }, R.drawable.si_qr_code)
        }
        if (FeatureFlags.isEnterpriseEnabled()) {
            // 0 is View.VISIBLE.
            this.imageView.setVisibility(0)
            this.imageView.setImageResource(R.drawable.si_enterprise)
            this.imageView.setOnClickListener { pickLuku(this, listener) }
        }
    }

    companion object {
        private fun pickLuku(holder: MeterNumberHolder, listener: MeterFieldListener) {
            holder.callback.onSourcePicked(listener.id(), MeterInputCallback.Source.PICK_LUKU)
        }
    }
}
