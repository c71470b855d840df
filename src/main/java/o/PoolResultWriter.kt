/*
 * Applies the same null check to PoolResource as PoolResultMapper, exposed through write instead
 * of map.
 */
package o

import com.dortatra.mpesa.commons.ErrorType

internal object PoolResultWriter : (PoolResource?) -> Outcome<PoolResource> {
override fun invoke(pool: PoolResource?): Outcome<PoolResource> = write(pool)
fun write(pool: PoolResource?): Outcome<PoolResource> {
// A null pool wraps a generic network error.
return if (pool != null) Outcome.wrap<PoolResource>(pool)
else Outcome.wrap<PoolResource>(ErrorType.Network.Generic())
}
}
