/*
 * Forwards a view click to ClickTarget.show with the target given at construction, stepping two
 * private counters modulo 128 before and after that call.
 */
package o

import android.view.View

class PrimaryClickListener(private val type: ClickTarget) : View.OnClickListener {
    override fun onClick(view: View) {
        val step = sequence + 49
        sequenceNext = step % 128
        if (step % 2 == 0) {
            ClickTarget.show(type)
        } else {
            ClickTarget.show(type)
            (null as PrimaryClickListener?)!!.hashCode()
        }
        val nextStep = sequence + 115
        sequenceNext = nextStep % 128
        val nextParity = nextStep % 2
    }

    companion object {
        private var sequence = 1
        private var sequenceNext = 0
    }
}
