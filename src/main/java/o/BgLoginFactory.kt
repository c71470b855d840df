/*
 * Koin factory that builds a BgLogin from the ApiInfo and Binder resolved in the scope; invoke
 * only forwards to create.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BgLoginFactory : Function2<Scope, ParametersHolder, BgLogin> {
    override fun invoke(binder: Scope, data: ParametersHolder): BgLogin {
        return create(binder, data)
    }
    fun create(binder: Scope, data: ParametersHolder): BgLogin {
        // Both lookups pass no qualifier and no parameters, so the unqualified definitions are
        // resolved.
        val available: ApiInfo = binder.get(ApiInfo::class, null, null)
        val policy: Binder = binder.get(Binder::class, null, null)
        return BgLogin(available, policy)
    }
}
