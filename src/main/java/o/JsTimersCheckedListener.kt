/*
 * Passes each checked change of a button to JsTimers.updateChecked with the held timers, ignoring
 * the button.
 */
package o

import android.widget.CompoundButton

class JsTimersCheckedListener(private val timers: JsTimers) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
    JsTimers.updateChecked(timers, checked)
  }
}
