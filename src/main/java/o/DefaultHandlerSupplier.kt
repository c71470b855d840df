package o


import kotlin.jvm.functions.Function0
internal class DefaultHandlerSupplier : KullableInputStream(0), Function0 {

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
