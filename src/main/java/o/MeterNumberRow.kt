package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.ControlNumberItemBinding
import app.FeatureToggles
import com.google.android.material.textfield.TextInputLayout
import com.ixvoza.mpesa.R

// The meter-number row of a payment form (o/MeterNumberHolder.kt), written from that holder's calls
// (DEVELOPERS.md step 3).

/**
 * The row's views. The meter-number row has the control-number row's form (a label, a number field with an end
 * icon, a picker icon beside it: layout item_control_number), so it is that binding's views.
 */
class HolderDependencies(binding: ControlNumberItemBinding) {
    val itemView: View = binding.root
    val textView: TextView = binding.label
    val editText: EditText = binding.input
    val imageView: ImageView = binding.pickerIcon
    val inputLayout: TextInputLayout = binding.inputLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): HolderDependencies =
            HolderDependencies(ControlNumberItemBinding.inflate(inflater, parent, false))
    }
}

/** The meter-number field the row shows. */
interface MeterFieldListener {
    /** The field's id in its form. */
    fun id(): String

    /** The number the field holds (the row is filled with it on bind). */
    fun hint(): String

    /** The longest number the field takes. */
    fun maxLength(): Int

    /** The user typed another number. */
    fun onValueChanged(value: String)
}

/** What the meter-number row tells its form: a typed number and a pick asked for. */
interface MeterInputCallback {
    fun onNumberChanged(id: String, value: String)

    fun onSourcePicked(id: String, source: Source)

    /** Where the number is picked from: a scanned QR code or the saved meters (LUKU). */
    enum class Source { PICK_QR_CODE, PICK_LUKU }
}

/** The form rows' field helpers under the names o/MeterNumberHolder.kt uses. */
object FormViews {
    @JvmStatic
    fun setText(input: EditText, text: String) {
        FieldTexts.setText(input, text)
    }

    @JvmStatic
    fun setEndIcon(layout: TextInputLayout, action: () -> Unit, iconRes: Int) {
        layout.setEndIconAction(action, iconRes)
    }
}

/**
 * app/FeatureFlags.kt's two flags that o/MeterNumberHolder.kt reads (that file is out of the build): `write(form)`
 * is the QR-code flag of a form (build/library-names.md, the flags rows: RVByteBufferPool's `write(interruptor)` =
 * `isQrCodeEnabled(formType)`), app.FeatureToggles' setting; `isEnterpriseEnabled()` offers the saved meters beside
 * the field, a bool setting (bools_money.xml; the tree gives no value).
 */
object MeterFeatureFlags {
    @JvmStatic
    fun write(formType: Any?): Boolean = FeatureToggles.isQrCodeEnabled(formType)

    @JvmStatic
    fun isEnterpriseEnabled(): Boolean = App.getInstance().resources.getBoolean(R.bool.feature_meter_picker)
}
