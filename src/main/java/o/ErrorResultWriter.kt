/*
 * Turns a nullable ResourceUtilsData into an Outcome, and invoke only forwards to write.
 */
package o

import com.dortatra.mpesa.commons.ErrorType

object ErrorResultWriter : (ResourceUtilsData?) -> Outcome<ResourceUtilsData> {
    override fun invoke(o: ResourceUtilsData?): Outcome<ResourceUtilsData> =
        write(o)

    // A missing value becomes a generic network error
    fun write(o: ResourceUtilsData?): Outcome<ResourceUtilsData> {
        // Returning from inside let exits write, so the failure line below runs only for null.
        o?.let { macroId ->
            return Outcome.success(macroId)
        }
        return Outcome.failure(ErrorType.Network.Generic())
    }
}
