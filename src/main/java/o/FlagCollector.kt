/*
 * Passes each value a Kotlin flow emits, cast to ResultState<Boolean>, to HostComponent.handleFlag
 * together with the HostComponent given at construction. emit routes every value through
 * onFlagState. The shared companion counters emitSeed and emitStep pick a branch, and both
 * branches make the same handler call and yield Unit.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class FlagCollector(
    private val remoteIndex: HostComponent
) : FlowCollector<Any?> {
    private fun onFlagState(snapshotTitleBarParams: ResultState<Boolean>): Any {
        val tick = emitStep + 105
        // The counter stays within 0..127 through % 128. From the start state, emitStep 0 gives
        // tick 105 and emitSeed 105; 105 is odd, so the else branch runs.
        emitSeed = tick % 128
        val result: Any
        if (tick % 2 == 0) {
            HostComponent.handleFlag(remoteIndex, snapshotTitleBarParams)
            result = Unit
            (null as FlagCollector?)!!.superHashCode()
        } else {
            HostComponent.handleFlag(remoteIndex, snapshotTitleBarParams)
            result = Unit
        }
        val next = emitSeed + 73
        emitStep = next % 128
        if (next % 2 != 0) {
            30 / 0
            return result
        }
        return result
    }

    override suspend fun emit(value: Any?) {
        val tick = emitStep + 77
        emitSeed = tick % 128
        if (tick % 2 == 0) {
            // A value that is not a ResultState makes this cast throw. The Boolean argument is
            // erased and not checked.
            onFlagState(value as ResultState<Boolean>)
            (null as Array<Any>?)!!.size
        } else {
            onFlagState(value as ResultState<Boolean>)
        }
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        // Counters that only steer the branches above.
        private var emitSeed = 1
        private var emitStep = 0
    }
}
