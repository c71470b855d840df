/*
 * Casts each observed value to Boolean and sets the wrapped view's enabled state from it. Two
 * counters in the companion are shared by every instance and change on each call, and their parity
 * decides whether a call throws after the view has been updated.
 */
package o

import androidx.lifecycle.Observer

internal class EnabledObserver(private val view: android.view.View) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val i = opCounter + 75
        opCounterNext = i % 128
        val failing = i % 2 != 0
        // A null or non-Boolean value makes this cast throw before the view is touched.
        applyEnabled(value as Boolean)
        if (failing) {
            throw ArithmeticException("/ by zero")
        }
        val next = opCounterNext + 85
        opCounter = next % 128
    }

    private fun applyEnabled(enabled: Boolean) {
        val i = opCounter + 1
        opCounterNext = i % 128
        view.setEnabled(enabled)
        val next = opCounter + 117
        opCounterNext = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Counters stirred on every call; some parities fail on purpose.
        private var opCounter: Int = 1
        private var opCounterNext: Int = 0
    }
}
