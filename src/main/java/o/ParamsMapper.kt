/*
 * Wraps a non-null holder in an Outcome; null becomes a generic network error.
 */
package o

import com.dortatra.mpesa.commons.ErrorType

object ParamsMapper : (MainResourceHolder?) -> Outcome<MainResourceHolder> by {
    it?.let {
        Outcome.wrap(it)
    } ?: Outcome.error(ErrorType.Network.Generic())
}
