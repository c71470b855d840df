/*
 * Follows the data to its detail() and then to read(), wrapping that result in an Outcome; a null
 * at any of these steps gives a generic network error instead.
 */
package o

import com.dortatra.mpesa.commons.ErrorType

object PackageReader : (PackageData?) -> Outcome<PackageData.Content> by { gp ->
    gp?.let {
        it.detail()?.let {
            it.read()?.let {
                Outcome.wrap(it)
            }
        }
    } ?: Outcome.error(ErrorType.Network.Generic())
}
