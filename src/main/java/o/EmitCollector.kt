/*
 * Collects flow values, each of which must be a State<Boolean> holder, and applies them to the
 * shared controller held by ActionReceiverActivity. Each emission first resets the controller. It
 * then calls write() when the state reads true and release() when it reads false. The single
 * shared instance keeps its key fields and counters across all collections, and the keys are set
 * once during initialization.
 */
package o

import android.view.ViewConfiguration
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.State as StateHolder

internal object EmitCollector : FlowCollector<Any> {
    private var thirdKey = '\u0000'
    private var counterSeed = 0
    private var firstKey = '\u0000'
    private var secondKey = '\u0000'
    private var fourthKey = '\u0000'

    // Counter that only steers the control flow
    private var counterState = 0

    init {
        counterState = 1
        initKeys()
        val index = counterSeed + 75
        counterState = index % 128
    }

    /**
     * The unchecked cast makes any value that is not a State fail with ClassCastException here,
     * before the controller is touched.
     */
    override suspend fun emit(value: Any) {
        val index = counterSeed + 11
        counterState = index % 128
        @Suppress("UNCHECKED_CAST")
        handle(value as StateHolder<Boolean>)
        val index2 = counterSeed + 41
        counterState = index2 % 128
        if (index2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * reset() runs before either branch, so write() and release() always act on a freshly reset
     * controller. The branch follows the second isTrue() read, and the first read's result is
     * discarded.
     */
    private fun handle(params: StateHolder<Boolean>) {
        val index = counterSeed + 51
        counterState = index % 128
        ActionReceiverActivity.controller.reset()
        ViewConfiguration.getZoomControlsTimeout()
        params.isTrue()
        if (params.isTrue()) {
            val index2 = counterSeed + 107
            counterState = index2 % 128
            ActionReceiverActivity.controller.write()
        } else {
            ActionReceiverActivity.controller.release()
        }
    }

    internal fun initKeys() {
        firstKey = '\u37ba'
        secondKey = '\uc2da'
        thirdKey = '\u638b'
        fourthKey = '\uc1d2'
    }
}
