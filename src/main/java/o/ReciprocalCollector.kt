package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

// Emits the reciprocal of the token's numeric text, or a generic network error when it has none.
internal class ReciprocalCollector(private val collector: FlowCollector<Outcome<Double>>) :
    FlowCollector<Token> {
    override suspend fun emit(value: Token) {
        // A missing text or unparsable number ends here with a failure.
        val textValue = value.text()?.toNumber()?.toDouble()
            ?: return collector
                .emit(Outcome.failure(ErrorType.Network.Generic()))
        // Division is in Double, so a zero value emits Infinity as a success rather than failing.
        collector.emit(Outcome.success(1/textValue))
    }
}
