/*
 * Koin definition that creates an AuthHelper from the Binder resolved in the requesting scope; it
 * does not use the supplied parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Lambda

object OpenAuthHelperFactory : Lambda<AuthHelper>(2), Function2<Scope, ParametersHolder, AuthHelper> {
    override fun invoke(focus: Scope, gesture: ParametersHolder): AuthHelper {
        val binder = focus.get<Binder>(Binder::class, null as Qualifier?, null);
        return AuthHelper(binder)
    }
}
