/*
 * Passes each finished edit, as a plain string, to DropdownFieldApi.access$13100 together with the
 * DropdownFieldApi it was built with.
 */
package o

import android.text.Editable

internal class InputTextWatcher(private var `object`: DropdownFieldApi?) : AppxPrerunChecker() {
    companion object {
        private var counter = 0
        private var tokenCounter = 1
    }

    override fun afterTextChanged(s: Editable) {
        val i = tokenCounter + 79
        counter = i % 128
        // The held reference is passed on even when it is null.
        DropdownFieldApi.`access$13100`(`object`, s.toString())

        val i2 = counter + 53
        tokenCounter = i2 % 128
    }
}
