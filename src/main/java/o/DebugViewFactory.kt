/*
 * Koin definition that wraps the scope's unqualified Binder in a new DebugStateView each time it
 * runs, and does not read call-site parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Lambda

object DebugViewFactory : Lambda<DebugStateView>(2), Function2<Scope, ParametersHolder, DebugStateView> {
    override fun invoke(focus: Scope, gesture: ParametersHolder): DebugStateView {
        return DebugStateView(focus.get<Binder>(Binder::class, null as Qualifier?, null))
    }
}
