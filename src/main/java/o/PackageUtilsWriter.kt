/*
 * Turns a nullable PackageParseUtils into an Outcome, and invoke only forwards to write.
 */
package o

import com.dortatra.mpesa.commons.ErrorType

object PackageUtilsWriter : ((PackageParseUtils?) -> Outcome<PackageParseUtils>) {

    override fun invoke(genRes: PackageParseUtils?): Outcome<PackageParseUtils> =
        write(genRes)

    // A missing value becomes a generic network error
    fun write(genRes: PackageParseUtils?): Outcome<PackageParseUtils> {
        // Returning from inside let exits write, so the failure line below runs only when genRes
        // is null.
        genRes?.let { genResult ->
            return Outcome.success(genResult)
        }
        return Outcome.failure(ErrorType.Network.Generic())
    }
}
