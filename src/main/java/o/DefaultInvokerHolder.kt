/*
 * Provides a BindBridgeExtensionInvoker through a zero-argument function object. invoke delegates
 * to obtainInvoker, which calls InvokerFactory.prepare and then InvokerFactory.createInvoker and
 * returns the created invoker. Two counters are advanced modulo 128 on each call.
 */
package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal object DefaultInvokerHolder : Lambda<Any>(0), Function0<Any> {
    private var readValue: Int = 0
    private var mediaBrowserValue: Int = 1
    override fun invoke(): Any {
        val counter = mediaBrowserValue + 21
        readValue = counter % 128
        val available = if (counter % 2 != 0) {
            val equal = obtainInvoker()
            val length = (null as Array<Any>).size
            equal
        } else obtainInvoker()
        return available
    }

    init {
        val counter = readValue + 35
        mediaBrowserValue = counter % 128
    }

    fun obtainInvoker(): BindBridgeExtensionInvoker {
        val counter = readValue + 75
        mediaBrowserValue = counter % 128
        val equal = if (counter % 2 == 0) {
            InvokerFactory.prepare()
            // On both branches prepare runs before createInvoker, so that order holds whichever
            // branch is taken.
            val default = InvokerFactory.createInvoker();
            val length = (null as Array<Any>).size
            default
        } else {
            InvokerFactory.prepare()
            val default = InvokerFactory.createInvoker();
            default
        }
        return equal
    }
}
