/*
 * Observes entered PIN characters, shows either the PIN view or the confirm view depending on
 * whether the flow is locked, then passes the characters on.
 */
package o

import androidx.lifecycle.Observer

internal class PinCharsSink(private val pinFlow: PinFlow) : Observer<CharArray> {
    override fun onChanged(value: CharArray) {
        consume(value)
    }

    private fun consume(cs: CharArray) {
        val pinView = PinFlow.views(pinFlow).pinLayout.pinView
        pinView.setVisibilityOf(!PinFlow.isLocked(pinFlow))
        PinFlow.bind(pinFlow, pinView)

        val confirmView = PinFlow.views(pinFlow).pinLayout.confirmView
        confirmView.setVisibilityOf(PinFlow.isLocked(pinFlow))

        // Submission comes only after both views are toggled and bound.
        PinFlow.submit(pinFlow, cs)
    }
}
