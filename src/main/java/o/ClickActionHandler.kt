/*
 * Passes every click on the attached view to ClickAction.handleClick with the holder given at
 * construction; the clicked view isn't read, and iconCounter is rewritten modulo 128 per click.
 */
package o

import android.view.View

class ClickActionHandler(private val holder: ClickAction) : View.OnClickListener {
    override fun onClick(view: View) {
        val current = counter
        val i = current + 35
        val i1 = i % 128
        iconCounter = i1
        val i2 = if (i % 2 == 0) 1 else 0
        if (i2 != 1) {
            ClickAction.handleClick(this.holder)
        } else {
            ClickAction.handleClick(this.holder)
            val i3 = 54 / 0
        }
    }

    companion object {
        private var iconCounter = 1
        private var counter = 0
    }
}
