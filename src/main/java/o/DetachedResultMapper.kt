/*
 * Wraps a nullable DetachedResource in an Outcome; invoke and map do the same thing.
 */
package o

import com.dortatra.mpesa.commons.ErrorType

internal object DetachedResultMapper : (DetachedResource?) -> Outcome<DetachedResource> {
    override fun invoke(detach: DetachedResource?): Outcome<DetachedResource> = map(detach)
    fun map(detach: DetachedResource?): Outcome<DetachedResource> {
        // map(null) wraps ErrorType.Network.Generic() instead of a resource.
        return if (detach != null) Outcome.wrap<DetachedResource>(detach)
        else Outcome.wrap<DetachedResource>(ErrorType.Network.Generic())
    }
}
