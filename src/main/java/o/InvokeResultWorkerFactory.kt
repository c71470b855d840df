package o

/**
 * Despite the name, builds a TransactionReceiptViewModel whose single dependency comes from the
 * scope.
 */
public object InvokeResultWorkerFactory : Function2<Scope, DefinitionParameters,
    TransactionReceiptViewModel> {
  public override fun invoke(p1: Scope, p2: DefinitionParameters): TransactionReceiptViewModel =
      create(p1, p2)

  public fun create(factory: Scope, parameters: DefinitionParameters):
      TransactionReceiptViewModel = TransactionReceiptViewModel(factory.get())
}
