/*
 * Relays each checked-state change of a compound button to CheckedStateCallback.dispatchChecked
 * with the stored callback and the new isChecked value; the button isn't read, and actionCounter
 * is rewritten modulo 128.
 */
package o

import android.widget.CompoundButton

class JsApiHandler(private val callback: CheckedStateCallback) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        val i = iconCounter + 99
        actionCounter = i % 128
        val i1 = i % 2
        CheckedStateCallback.dispatchChecked(this.callback, isChecked)
        val i2 = iconCounter + 101
        actionCounter = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 46 / 0
        }
    }

    companion object {
        private var iconCounter = 0
        private var actionCounter = 1
    }
}
