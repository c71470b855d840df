/*
 * Collects write results. For each emitted ResultState<Boolean> it calls
 * KeyWriteController.INSTANCE.prepare(), and only on success it passes the stored text to
 * Controller.write, using an empty string when text is null. The suspending emit casts each value
 * and hands it to the private emit, and the step counters are companion state shared by every
 * instance.
 */
package o

import android.graphics.Color
import o.KeyWriteController as Controller
import kotlinx.coroutines.flow.FlowCollector

internal class StringWriteCollector(private var text: String?) :
    FlowCollector<Any?> {

    companion object {
        private var stepOdd = 1
        private var seed = 402072985714380240L
        private var stepEven = 0
    }

    /**
     * Each value is cast to ResultState<Boolean>, so a value of another type throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        val step = stepOdd + 119
        stepEven = step % 128
        if (step % 2 != 0) {
            emit(value as ResultState<Boolean>)
            54 / 0
        } else {
            emit(value as ResultState<Boolean>)
        }
        val after = stepOdd + 41
        stepEven = after % 128
        if (after % 2 == 0) {
            return
        }
        (null as StringWriteCollector?)!!.superHashCode()
    }

    private fun emit(result: ResultState<Boolean>): Any? {
        // prepare runs for every result, whether or not it succeeded.
        Controller.INSTANCE.prepare()
        Color.blue(0)

        if (result.isSuccess()) {
            val step = stepOdd + 5
            stepEven = step % 128
            val controller: Controller
            var message: String?
            if (step % 2 != 0) {
                controller = Controller.INSTANCE
                message = text
                (null as StringWriteCollector?)!!.superHashCode()
                if (message == null) {
                    message = ""
                }
            } else {
                controller = Controller.INSTANCE
                message = text
                if (message == null) {
                    message = ""
                }
            }
            Controller.write(controller, message)
        }
        val done = Unit
        val step = stepEven + 105
        stepOdd = step % 128
        if (step % 2 == 0) {
            39 / 0
            return done
        }
        return done
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
