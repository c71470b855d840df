/*
 * Wraps a nullable PoolResource in an Outcome; invoke and map are interchangeable entry points.
 */
package o

import com.dortatra.mpesa.commons.ErrorType

internal object PoolResultMapper : (PoolResource?) -> Outcome<PoolResource> {
    override fun invoke(pool: PoolResource?): Outcome<PoolResource> = map(pool)
    fun map(pool: PoolResource?): Outcome<PoolResource> {
        // A null pool becomes ErrorType.Network.Generic.
        return if (pool != null) Outcome.wrap<PoolResource>(pool)
        else Outcome.wrap<PoolResource>(ErrorType.Network.Generic())
    }
}
