/*
 * Koin definition that pairs a caller-supplied AccountBalance with the scope's InvokeResult in a
 * new BalanceResult.
 */
package o

import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import o.ExtensionInvoker.InvokeResult
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BalanceResultMapper : Lambda<BalanceResult>(2), Function2<Scope, ParametersHolder, BalanceResult> {
    /**
     * The AccountBalance must be passed as parameter zero, or the elementAt lookup fails.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): BalanceResult = BalanceResult(
        balance = params.elementAt<AccountBalance>(0, AccountBalance::class),
        result = scope.get<InvokeResult>()
    )
}
