package o

internal class DefaultHandlerSupplier : KullableInputStream(0), FieldInfo {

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
