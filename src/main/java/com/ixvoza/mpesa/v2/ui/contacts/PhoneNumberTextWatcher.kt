/*
 * Relays each edit of a phone-number field to EnterPhoneNumberFragment. After every change, it
 * first calls the fragment's onPhoneNumberEdited and then passes the field's current text to the
 * static write method. The before-change and on-change callbacks only advance the shared companion
 * counters.
 */
package com.ixvoza.mpesa.v2.ui.contacts

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View

class PhoneNumberTextWatcher(private val fragment: EnterPhoneNumberFragment) : TextWatcher {
    /**
     * A null editable is written as an empty string, so write never receives null.
     */
    override fun afterTextChanged(editable: Editable?) {
        val i = branchSeed + 39
        branchState = i % 128
        // Runs before write, so the fragment is notified before the new text is handed over.
        fragment.onPhoneNumberEdited()
        View.resolveSize(0, 0)
        Color.alpha(0)
        var text: String? = editable?.toString()
        if (text == null) {
            branchState = (branchSeed + 103) % 128
            val next = branchState + 99
            branchSeed = next % 128
            if (next % 2 != 0) {
                (null as PhoneNumberTextWatcher?)!!.superHashCode()
            }
            text = ""
        }
        // Reached on every edit, including when the field is cleared.
        EnterPhoneNumberFragment.write(fragment, text)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        val i4 = branchSeed + 51
        branchState = i4 % 128
        if (i4 % 2 == 0) {
            (null as PhoneNumberTextWatcher?)!!.superHashCode()
        }
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        val i4 = branchSeed + 39
        branchState = i4 % 128
        if (i4 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    private fun superHashCode() = super.hashCode()

    /**
     * These counters live in the companion object, so every watcher instance shares and updates
     * the same values.
     */
    companion object {
        // Opaque counters: branchSeed stays even, so the guarded branches never run.
        private var branchSeed = 0
        private var branchState = 1
        private var seedChar = '\uca9c'
        private var seedLong = 1263541451880223532L
        private var seedInt = -477508964
    }
}
