package o

/**
 * Returns a fresh, empty InvokeResult on every call; scope and parameters are unused.
 */
object InvokeResultFactory: Function2<Scope, Parameters, ExtensionInvoker.InvokeResult> {
    override fun invoke(scope: Scope, parameters: Parameters): ExtensionInvoker.InvokeResult{
        val ref = ExtensionInvoker.InvokeResult()
        return ref
    }
}
