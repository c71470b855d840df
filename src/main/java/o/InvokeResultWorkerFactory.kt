/*
 * Supplies Koin with a TransactionReceiptViewModel whose single dependency comes from the scope,
 * while the parameters go unused.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public object InvokeResultWorkerFactory : Function2<Scope, ParametersHolder,
    TransactionReceiptViewModel> {
  /**
   * Koin calls invoke as the definition lambda, and invoke only forwards to create.
   */
  public override fun invoke(p1: Scope, p2: ParametersHolder): TransactionReceiptViewModel =
      create(p1, p2)

  public fun create(factory: Scope, parameters: ParametersHolder):
      TransactionReceiptViewModel = TransactionReceiptViewModel(factory.get())
}
