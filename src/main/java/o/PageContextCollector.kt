/*
 * Forwards each Resource<SinglePageContext> that a flow emits to a PageController. emit passes the
 * value to write, which calls the controller's getResolver and two platform getters and discards
 * their results. write then calls PageController.dispatch with the controller and the value. The
 * top-level counters emitState and emitCounter belong to the file, so every instance shares and
 * rewrites them.
 */
package o

import app.Resource
import android.media.AudioTrack
import android.view.ViewConfiguration
import kotlinx.coroutines.flow.FlowCollector

private var emitKey = -477508964

private var emitState = 1

private var emitChar = '\uca9c'

private var emitSeed = -1339482383436048793L

private var emitCounter = 0

internal class PageContextCollector(
    private val target: PageController
) :
    FlowCollector<Resource<SinglePageContext>> {
    override suspend fun emit(
        position: Resource<SinglePageContext>
    ) {
        val i = emitCounter + 107
        emitState = i % 128
        if (i % 2 != 0) {
            write(position)
        } else {
            write(position)
            val i1 = 8 / 0
        }
        val i1 = emitCounter + 81
        emitState = i1 % 128
    }

    private fun write(position: Resource<SinglePageContext>): Any {
        val i = emitCounter + 29
        emitState = i % 128
        target.getResolver()
        ViewConfiguration.getDoubleTapTimeout()
        AudioTrack.getMinVolume()
        PageController.dispatch(target, position)
        val primitive = Unit
        val i2 = emitState + 73
        emitCounter = i2 % 128
        return primitive
    }
}
