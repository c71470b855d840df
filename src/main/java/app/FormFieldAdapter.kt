package app

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.util.Date

/** A form's value as entered or picked: the value sent, the label shown, and whether it is complete. */
class FieldValue(val value: String, val label: String, val isComplete: Boolean) {
    companion object {
        /** A value kept as it is given (app/BillPaymentRequest.java's details), shown as itself; none is empty. */
        @JvmStatic
        fun of(value: String?): FieldValue = FieldValue(value.orEmpty(), value.orEmpty(), value != null)
    }
}

/** Told of a form field's typed value and of the picker a field asks for. */
interface FormFieldListener {
    enum class Action { PICK_CONTACT, PICK_DATE }

    fun onValueChanged(fieldId: String, value: FieldValue)

    fun onActionRequested(fieldId: String, action: Action)

    /** The value the field holds, shown when its row is bound. */
    fun valueOf(fieldId: String): FieldValue?

    /** A dropdown with inputs changed (form/DropdownFieldViewHolder.kt): the chosen option's text and key, the typed value. */
    fun onFieldChanged(fieldId: String, selectedText: String, selectedKey: String, value: String) =
        onValueChanged(fieldId, FieldValue(value, listOf(selectedText, value).filter { it.isNotEmpty() }.joinToString(" "),
            selectedKey.isNotEmpty() && value.isNotEmpty()))
}

/**
 * The rows of a form (app/PhoneVerificationFragment.kt): a text field is a label over an input,
 * a date field a label over the picked date (a tap asks for the date picker); the focused row
 * takes the input focus.
 */
class FormFieldAdapter(private val listener: FormFieldListener) : RecyclerView.Adapter<FormFieldAdapter.Row>() {

    private var items: List<FormField> = emptyList()
    private var focusedPosition = -1

    class Row(val view: LinearLayout, val label: TextView, val input: EditText) : RecyclerView.ViewHolder(view) {
        var watcher: TextWatcher? = null
    }

    fun setItems(fields: List<FormField>) {
        items = fields
        notifyDataSetChanged()
    }

    fun setFocusedPosition(position: Int) {
        focusedPosition = position
        if (position in items.indices) notifyItemChanged(position)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val label = TextView(context)
        val input = EditText(context)
        row.addView(label)
        row.addView(input)
        return Row(row, label, input)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val field = items[position]
        holder.watcher?.let { holder.input.removeTextChangedListener(it) }
        holder.watcher = null
        holder.input.setOnClickListener(null)
        when (field) {
            is FormField.DateField -> {
                holder.label.text = field.label
                holder.input.hint = field.placeholder
                holder.input.isFocusable = false
                holder.input.setText(field.date?.let { DateFormat.getDateInstance().format(Date(it)) } ?: "")
                holder.input.setOnClickListener { listener.onActionRequested(field.id, FormFieldListener.Action.PICK_DATE) }
            }
            is FormField.TextField -> {
                holder.label.text = field.label
                holder.input.hint = field.placeholder
                holder.input.isFocusableInTouchMode = true
                holder.input.setText(listener.valueOf(field.id)?.label ?: "")
                holder.input.inputType = if (field.inputKind == InputKind.Numeric) {
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                } else {
                    InputType.TYPE_CLASS_TEXT
                }
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        val text = s?.toString() ?: ""
                        listener.onValueChanged(field.id, FieldValue(text, text, text.length >= field.minLength))
                    }
                }
                holder.input.addTextChangedListener(watcher)
                holder.watcher = watcher
            }
            else -> holder.label.text = ""
        }
        if (position == focusedPosition) holder.input.requestFocus()
    }
}
