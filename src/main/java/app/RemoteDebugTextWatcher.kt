package app

import android.text.Editable
import android.text.TextWatcher

/**
 * Validates and reformats the text typed into [time] for [state].
 */
class RemoteDebugTextWatcher(
    private val ready: RemoteDebugBinding,
    private val state: RemoteDebugState,
    private val time: InputEditText
) : TextWatcher {
    /**
     * Not used.
     */
    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    /**
     * Not used.
     */
    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        var string: String = editable.toString()
        val matches = InputValidator.isValid(string)
        ready.confirmButton.isEnabled = matches
        // Nothing to do while the length is the one handled last time
        if (state.lastLength == string.length) {
            return
        }
        val length: Int = string.length
        // Lengths 2 and 5 are reformatted; length 10 is the complete input
        when (length) {
            2, 5 -> string = state.formatInput(string)
            10 -> {
                state.updateValidation(matches, null)
                if (time.isEditing()) {
                    if (matches)
                        state.refreshState()
                }
            }
            else -> state.refreshState()
        }
        state.lastLength = string.length
        time.setText(string)
        val text = time.text!!
        time.setSelection(text.length)
    }
}
