/*
 * Receives activity results and routes each one by its result code to helpers on the enclosing
 * `JsTimers$2` instance. onActivityResult casts the value to ActivityResult and hands it to
 * handleResult, which checks resultCode against 0, 1, 2 and 5. Both methods update the shared
 * companion counters, and the parity of those counters picks between branches.
 */
package o

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Keeps the enclosing instance so each handler call can pass it to the static helpers of
 * `JsTimers$2`.
 */
internal class `JsTimers$2$ActivityResultHandler` internal constructor(private val outer: `JsTimers$2`) : ActivityResultCallback<ActivityResult> {
    companion object {
        // Counters that drive the parity checks in this class.
        private var counterA = 1
        private var counterB = 0
    }

    /**
     * Codes 0 and 1 go to handleDefaultResult, code 2 goes to onResultReceived on the result
     * target, and 5 goes to handleAlternateResult on the odd-parity path. Any other code triggers
     * no handler.
     */
    private fun handleResult(result: ActivityResult) {
        // With counterB at 0, i is 39, which is odd, so the else branch runs. Both branches read
        // resultCode the same way.
        val i = counterB + 39
        counterA = i % 128
        run l1@{
            val i1: Int
            if (i % 2 == 0) {
                i1 = result.resultCode
                val length = (null as Array<Any>?)!!.size
                if (i1 == 0) {
                    `JsTimers$2`.handleDefaultResult(outer)
                    return@l1
                }
            } else {
                i1 = result.resultCode
                if (i1 == 0) {
                    `JsTimers$2`.handleDefaultResult(outer)
                    return@l1
                }
            }
            if (i1 != 1) {
                if (i1 == 2) {
                    `JsTimers$2`.getResultTarget(outer).onResultReceived()
                    return
                }
                val i2 = counterB + 63
                counterA = i2 % 128
                if (if (i2 % 2 == 0) i1 == 2 else i1 == 5) {
                    `JsTimers$2`.handleAlternateResult(outer)
                    return
                }
            } else {
                `JsTimers$2`.handleDefaultResult(outer)
            }
        }
        val i1 = counterB + 71
        counterA = i1 % 128
        if (i1 % 2 == 0) {
            val b = 92 / 0
        }
    }

    /**
     * The cast throws if value is null, so handleResult never sees null.
     */
    override fun onActivityResult(value: ActivityResult?) {
        val i = counterB + 43
        counterA = i % 128
        val i2 = i % 2
        handleResult(value as ActivityResult)
        // This is the only place in the class that assigns counterB. It is derived from counterA,
        // which handleResult has just rewritten.
        val i1 = counterA + 59
        counterB = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }
}
