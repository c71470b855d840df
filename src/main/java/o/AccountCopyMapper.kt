/*
 * Koin definition that builds an AccountCopy from the scope's AccountBalance and ignores any
 * resolution parameters.
 */
package o

import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountCopyMapper : Lambda<AccountCopy>(2), Function2<Scope, ParametersHolder, AccountCopy> {

    /**
     * Each invocation returns a new instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AccountCopy =
        AccountCopy(balance = scope.get<AccountBalance>())
}
