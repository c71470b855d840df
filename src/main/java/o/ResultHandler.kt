/*
 * Receives activity results and, for each one, calls read on the receiver that
 * PageLog.resultReceiver returns for the held log; the result object itself is never inspected.
 * Two companion counters, shared by all instances, are advanced modulo 128 around that call.
 */
package o

import androidx.activity.result.ActivityResultCallback

internal class ResultHandler(private val log: PageLog) : ActivityResultCallback<androidx.activity.result.ActivityResult> {
    override fun onActivityResult(result: androidx.activity.result.ActivityResult?) {
        var i = stateA + 117
        stateB = i.mod(128)
        if (i.mod(2) == 0) {
            val activityResult = result as androidx.activity.result.ActivityResult?
            readLog()
            (null as ResultHandler?)!!.superHashCode()
        } else {
            val activityResult = result as androidx.activity.result.ActivityResult?
            readLog()
        }
        i = stateA + 67
        stateB = i.mod(128)
        if (i.mod(2) != 0) {
            return
        }
        (null as Array<*>?)!!.size
    }

    /**
     * The receiver is looked up through PageLog on every call and is never stored in this handler.
     */
    private fun readLog() {
        var i = stateB + 39
        stateA = i.mod(128)
        i.mod(2)
        PageLog.resultReceiver(log).read()
        i = stateA + 65
        stateB = i.mod(128)
        i.mod(2)
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        private var stateA = 0
        private var stateB = 1
    }
}
