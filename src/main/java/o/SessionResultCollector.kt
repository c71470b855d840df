/*
 * Turns a flow of SessionState values into Resource<Boolean> results for a downstream collector. A
 * successful session becomes success(true), and any other becomes a generic network error carrying
 * the session's error message.
 */
package o

import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class SessionResultCollector<T : SessionState>(private val collector: FlowCollector<Resource<Boolean>>) : FlowCollector<T> {
    /**
     * branchSeed starts odd, and each emit leaves it odd while branchCounter stays even. On the
     * first call step is 114; emitResult computes 114 + 67 = 181 and 114 + 59 = 173 and stores 53,
     * then 45, so no guard throws.
     */
    override suspend fun emit(value: T) {
        val step = branchSeed + 113
        branchCounter = step % 128
        emitResult(value)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    suspend fun emitResult(session: SessionState) {
        val step = branchCounter + 67
        branchSeed = step % 128
        val successful = session.isSuccessful()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val result =
            if (successful) {
                Resource.success(
                    true
                )
            } else {
                Resource.error(
                    ErrorType.Network.Generic(message = session.errorMessage()))
            }
        // The emit suspends until the downstream collector accepts the result; the counters are
        // updated only after it returns.
        collector.emit(result)
        val next = branchCounter + 59
        branchSeed = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        // Counters that drive the guard branches
        private var branchCounter = 0
        private var branchSeed = 1
    }
}
