/*
 * Binds a FormField.AgentId to a numeric text row, stores each user edit back into the field and
 * reports it to the listener. The row's views come lazily from the binding through small provider
 * functions. bind must run before any text change, because onTextChanged reads the lateinit
 * selected field. bind detaches updateListener while it reconfigures the input and sets its text,
 * then attaches it again. Error visibility is recomputed from stateProvider after bind and after
 * each accepted edit.
 */
package o

import core.LocalizedStrings
import android.text.InputFilter
import android.text.InputType

import com.google.android.material.textfield.TextInputLayout
import com.ixvoza.mpesa.R
import app.FormField

class AgentIdViewHolder(
        w: ItemAgentIdBinding,
        val listener: AgentFieldListener,
        private val stateProvider: () -> Int
) : InputViewHolder(w.root) {

    private lateinit var selected: FormField.AgentId

    private val agentIdInterceptor = lazy(InterceptorFieldProvider(w))
    private val editTextField = lazy(EditTextProvider(w))
    private val inputLayoutField = lazy(AgentInputLayoutProvider(w))
    private val iconField = lazy(AgentIdIconProvider(w))
    private val interceptorViewField = lazy(InterceptorProvider(w))

    override fun onTextChanged(text: String) {
        // Identical text is ignored, so no new InputValue is created and the listener is not
        // called when nothing changed.
        if (text == selected.value.text) return

        val newForm = InputValue(text)
        selected.value = newForm

        listener.onValueChanged(
                selected.id,
                newForm,
        )

        updateError()
    }

    private val agentIdView: FormTextView get() = agentIdInterceptor.value

    private val inputField: FormEditText get() = editTextField.value

    private val layout: TextInputLayout get() = inputLayoutField.value

    private val icon: FormIconView get() = iconField.value

    private val errorView: FormTextView get() = interceptorViewField.value

    fun bind(agent: FormField.AgentId): Unit = with(agent) {
        inputField.removeTextChangedListener(updateListener)
        this@AgentIdViewHolder.selected = this

        // Assigning the array replaces any filters left from an earlier bind and caps entry at the
        // field's maxLength.
        inputField.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        inputField.inputType = InputType.TYPE_CLASS_NUMBER
        agentIdView.text = LocalizedStrings.getString(itemView.context, R.string.form_label_agent_id)
        inputField.contentDescription = agentIdView.text

        inputField.updateText(value.text)
        errorView.applyText(LocalizedStrings.getString(itemView.context, R.string.form_agent_id_input_error))
        // The QR end icon is set only when the feature is enabled for listener.updateId. When it
        // is disabled, nothing here changes the layout's end icon.
        if (QrCodeFeature.isEnabled(listener.updateId)) {
            layout.setEndIconAction({ listener.onPickRequested(id, AgentFieldListener.PickType.PICK_QR_CODE) }, R.drawable.si_qr_code)
        }
        updateError()

        inputField.addTextChangedListener(updateListener)

        icon.apply {
            show()
            setImageResource(R.drawable.si_vodafone_store)
            setOnClickListener {
                listener.onPickRequested(agent.id, AgentFieldListener.PickType.PICK_AGENT)
            }
        }
    }

    private fun updateError() {
        // state 3 is the one in which the field shows its error
        setError(stateProvider.invoke() == 3)
    }

    private fun setError(isInError: Boolean) {
        inputField.setErrorState(isInError)
        errorView.show(isInError)
    }
}
