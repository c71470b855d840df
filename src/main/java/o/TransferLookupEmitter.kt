/*
 * Collects ResultState<TransferRecord> values and routes each one into the TextHeightExplorer it
 * was built with: after beforeUpdate, the result goes to TextHeightExplorer.write when the
 * explorer's state is an ActiveState, and to sendMediaItem otherwise.
 */
package o

import android.text.TextUtils
import kotlinx.coroutines.flow.FlowCollector

internal class TransferLookupEmitter(listener: TextHeightExplorer) :
    FlowCollector<Any?> {
    private var genie: TextHeightExplorer = listener
    override suspend fun emit(value: Any?) {
        val step = writeState + 77
        readState = step % 128
        emitValue(value as ResultState<TransferRecord>)
        val next = readState + 25
        writeState = next % 128
        if (next % 2 == 0) {
            return
        }
        // Opaque branch: throws NullPointerException when reached
        (null as TransferLookupEmitter?)!!.superHashCode()
    }

    private fun emitValue(params: ResultState<TransferRecord>): Any {
        val step = writeState + 19
        readState = step % 128
        // beforeUpdate runs before either update on every emission.
        genie.beforeUpdate()
        TextUtils.getCapsMode("", 0, 0)
        // The state is read after beforeUpdate, so any change that beforeUpdate makes decides the
        // branch.
        if (genie.getState() !is ActiveState) {
            TextHeightExplorer.sendMediaItem(
                genie,
                params
            )
        } else {
            val next = readState + 123
            writeState = next % 128
            TextHeightExplorer.write(
                genie,
                params
            )
        }
        return Unit
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        /**
         * These counters are static, so every emitter shares them.
         */
        private var readState: Int = 1
        private var writeState: Int = 0
        private val emptyInts: IntArray = intArrayOf()
    }
}
