/*
 * Forwards a view click to ClickTarget.onSecondaryClick for the target given at construction,
 * updating two private counters modulo 128 before and after the call.
 */
package o

import android.view.View

class SecondaryClickListener(private val type: ClickTarget) : View.OnClickListener {
    override fun onClick(view: View) {
        val step = sequence + 41
        sequenceNext = step % 128
        val parity = step % 2
        ClickTarget.onSecondaryClick(type)
        val nextStep = sequence + 107
        sequenceNext = nextStep % 128
        if (nextStep % 2 != 0) {
            return
        }
        val array: Array<Any?>? = null
        array!!.size
    }

    companion object {
        private var sequence = 0
        private var sequenceNext = 1
    }
}
