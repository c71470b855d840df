package o

import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that provides an [AccountBalance].
 *
 * It returns the first balance of the [Binder] from the scope, or an empty [AccountBalance]
 * when there is none.
 *
 * @see AccountBalance
 * @see Function2 The Koin definition function type
 */
internal object AccountBalanceFunction : Lambda<AccountBalance>(2), Function2<Scope, ParametersHolder, AccountBalance> {

    /**
     * Provides the [AccountBalance] instance.
     *
     * @param scope The dependency injection scope used to resolve the [Binder].
     * @param parameterHolder The definition parameters (not used).
     * @return The first known [AccountBalance], or an empty one.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): AccountBalance = with(scope) {

        // Only the first entry of the Binder's balances is used, so the order of that list decides
        // which balance is injected. An empty list never fails resolution here: it yields a
        // freshly constructed AccountBalance built with its default arguments instead of null.
        val accountBalance = scope.get<Binder>().balances.firstOrNull() ?: AccountBalance()

        // Return AccountBalance
        accountBalance

    }
}
