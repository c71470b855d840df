/*
 * Wraps the process-wide default uncaught exception handler, which may be null, in a no-argument
 * function object with one shared INSTANCE.
 */
package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class DefaultHandlerSupplier : Lambda<Any?>(0), Function0<Any?> {

    fun handler(): Thread.UncaughtExceptionHandler? {
        return Thread.getDefaultUncaughtExceptionHandler()
    }

    override fun invoke(): Any? {
        return handler()
    }

    companion object {
        @JvmField
        val INSTANCE: DefaultHandlerSupplier = DefaultHandlerSupplier()
    }
}
