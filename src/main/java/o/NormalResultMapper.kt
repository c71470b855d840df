/*
 * Wraps a nullable BlockedCustomersHolder in an Outcome; invoking the object and calling read give
 * the same result.
 */
package o

import com.dortatra.mpesa.commons.ErrorType

internal object NormalResultMapper : (BlockedCustomersHolder?) -> Outcome<BlockedCustomersHolder> {

    override fun invoke(holder: BlockedCustomersHolder?): Outcome<BlockedCustomersHolder> = read(holder)

    fun read(holder: BlockedCustomersHolder?): Outcome<BlockedCustomersHolder> {
        // A null holder is wrapped as a fresh ErrorType.Network.Generic instead.
        return if (holder != null) Outcome.wrap<BlockedCustomersHolder>(holder)
        else Outcome.wrap<BlockedCustomersHolder>(ErrorType.Network.Generic())
    }
}
