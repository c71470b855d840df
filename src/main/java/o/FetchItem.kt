package o

import com.dortatra.mpesa.commons.ErrorType
import kotlin.Pair as ValuePair

/**
 * Result is ValuePair(firstValue, secondValue).
 */
internal suspend fun PairResponse.fetchItem(): Outcome<ValuePair<Long, Long>> {
    return if (this.isSuccessful()) {
        // Both values are required; a missing one is reported as a generic network error
        val seq = this.firstValue() ?: return Outcome.failure(ErrorType.Network.Generic())
        val left = this.secondValue() ?: return Outcome.failure(ErrorType.Network.Generic())
        return Outcome.success(ValuePair(seq, left))
    } else {
        // Failure keeps the response's error detail; the missing-value failures above carry none.
        Outcome.failure(ErrorType.Network.Generic(message = this.errorDetail()))
    }
}
