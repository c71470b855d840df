/*
 * Koin definition lambda that returns a newly constructed TagLog on each call; the scope and
 * parameters are ignored.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TagLogFactory : Lambda<TagLog>(2), (Scope, ParametersHolder) -> TagLog {
    override fun invoke(focus: Scope, gesture: ParametersHolder): TagLog {
        return create(focus, gesture)
    }

    fun create(focus: Scope, gesture: ParametersHolder): TagLog {
        val addressCard = TagLog()
        return addressCard
    }
}
