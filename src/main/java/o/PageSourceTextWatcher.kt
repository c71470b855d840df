/*
 * Forwards edits from a text field to the active binder of a PageSourceScreen's model, then asks
 * the screen to validate its input and refresh its views. When a binder exists it receives the
 * edited text as a String; when none exists, only validation and the refresh run.
 * beforeTextChanged and onTextChanged do no text work and only advance the shared counters.
 */
package o

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class PageSourceTextWatcher(private val source: PageSourceScreen) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val i = opCounterNext + 1
        opCounter = i % 128
        var text: String? = null
        if (i % 2 == 0) {
            source.model().activeBinder()
            // This parity always fails.
            throw NullPointerException()
        }
        val binder: ExtHubContextBinder? = source.model().activeBinder()
        // With no binder the text is not stored, but validation and refresh still run so the
        // screen reflects the edit.
        if (binder == null) {
            source.validateInput()
            source.updateViews()
            TextUtils.lastIndexOf("", '0', 0)
            return
        }
        if (editable != null) {
            text = editable.toString()
            val next = opCounter + 109
            opCounterNext = next % 128
        }
        // A null Editable leaves text null, so the binder then receives an empty string.
        binder.updateText(text ?: "")
        source.validateInput()
        source.updateViews()
        TextUtils.lastIndexOf("", '0', 0)
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        val i = opCounter + 27
        opCounterNext = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        val i = opCounter + 77
        opCounterNext = i % 128
    }

    companion object {
        private var seed: Long = 8237725118100175902L

        // Counters stirred on every call; some parities fail on purpose.
        private var opCounter: Int = 1
        private var opCounterNext: Int = 0
    }
}
