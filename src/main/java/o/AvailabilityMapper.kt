package o

import com.dortatra.mpesa.commons.ErrorType

/**
 * Maps an availability response to its availability flag, or to a generic network error when it has none.
 */
internal object AvailabilityMapper : (AvailabilityResponse?) -> Outcome<Boolean> {

    override fun invoke(response: AvailabilityResponse?): Outcome<Boolean> {
        return response.toAvailabilityOutcome()
    }

    fun AvailabilityResponse?.toAvailabilityOutcome(): Outcome<Boolean> {
        return this?.availability()?.let { f ->
            Outcome.success(f.isAvailable())
        } ?: Outcome.failure(
            ErrorType.Network.Generic()
        )
    }
}
