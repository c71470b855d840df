/*
 * Handles back presses for a setAppContext owner: with fragment back stack entries it marks the
 * owner and lets the activity pop one, otherwise it calls exitFlow.
 */
package o

import androidx.activity.OnBackPressedCallback

class BackPressedCallback internal constructor(private val owner: setAppContext) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val i = readCounter + 69
        counter = i % 128
        var backStackSize = 0
        // Disabled first so that activity.onBackPressed() below does not dispatch back into this
        // callback again.
        isEnabled = false
        val activity = owner.requireActivity()
        backStackSize = activity.supportFragmentManager.backStackEntryCount
        if (backStackSize > 0) {
            val j = readCounter + 21
            counter = j % 128
        }
        if (backStackSize > 0) {
            val j = counter + 7
            readCounter = j % 128
            owner.markBackPressed(true)
            activity.onBackPressed()
            return
        }
        setAppContext.exitFlow(owner)
    }

    // Parity counters updated alongside the back handling.
    private companion object {
        var counter = 0
        var readCounter = 1
    }
}
