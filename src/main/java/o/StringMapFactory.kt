/*
 * Koin factory that builds a StringMap from the ApiInfo and Binder resolved in the scope; call
 * parameters are ignored.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object StringMapFactory : Function2<Scope, ParametersHolder, StringMap> {
    override fun invoke(binder: Scope, data: ParametersHolder): StringMap {
        return create(binder, data)
    }
    fun create(factory: Scope, data: ParametersHolder): StringMap {
        // Both lookups are unqualified and take no parameters, so the default definitions are
        // used.
        val available: ApiInfo = factory.get(ApiInfo::class, null, null)
        val policy: Binder = factory.get(Binder::class, null, null)
        return StringMap(available, policy)
    }
}
