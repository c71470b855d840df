package o

/**
 * Written from its callers: the class whose nested types the tree names as `ExtensionOpt.X`
 * (o/ActionCallbackCallCollector.kt, o/ActionCallbackFlowCollector.kt, o/FlowEmitter.kt). Its
 * own members are nowhere in the tree.
 */
class ExtensionOpt {

    /** The result that a o.BalanceCall reply carries; no file reads a member of it. */
    class MethodInvokeOptimizer
}
