/*
 * Fills a drawing area with one of two Palette colors, chosen by a Boolean state. The chosen value
 * is converted to ULong and wrapped as a Compose Color.
 */
package o

import androidx.compose.runtime.State as Holder
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope as Moved
import o.Palette as PkgSize

internal class SearchResultWriter(private var flagHolder: Holder<Boolean>?) : Function1<Moved, Unit> {
    override fun invoke(moved: Moved) {
        val turn = branchSeed + 89
        branchState = turn % 128
        if (turn % 2 != 0) {
            write(moved)
            throw NullPointerException()
        }
        write(moved)
    }

    /**
     * A null holder and a false value both pick the inactive color. Only a true value picks the
     * active one.
     */
    private fun write(moved: Moved) {
        val value = if (this.flagHolder?.value == true) {
            val entry = branchState + 95
            branchSeed = entry % 128
            val active = PkgSize.activeValue()
            val exit = branchState + 103
            branchSeed = exit % 128
            active
        } else {
            PkgSize.inactiveValue()
        }
        moved.drawRect(Color(value.toULong()))
    }

    companion object {
        // Counters driving the branch check in invoke.
        private var branchSeed = 1
        private var branchState = 0
    }
}
