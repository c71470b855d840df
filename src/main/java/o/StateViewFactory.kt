/*
 * Koin definition that creates a BinderStateViewController, imported here as StateViewController,
 * from the Binder resolved in the requesting scope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Lambda
import o.BinderStateViewController as StateViewController

object StateViewFactory : Lambda<StateViewController>(2), Function2<Scope, ParametersHolder, StateViewController> {
    override fun invoke(focus: Scope, gesture: ParametersHolder): StateViewController {
        val now = focus.get<Binder>(Binder::class, null as Qualifier?, null);
       return StateViewController(now)
    }
}
