/*
 * Koin definition that builds a new DataChannel around the unqualified Binder resolved from the
 * requesting scope, and ignores any injection parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Lambda

object DataChannelFactory2 : Lambda<DataChannel>(2), Function2<Scope, ParametersHolder, DataChannel> {
    override fun invoke(focus: Scope, gesture: ParametersHolder): DataChannel {
        val now = focus.get<Binder>(Binder::class, null as Qualifier?, null)
        return DataChannel(now)
    }
}
