package app


import kotlin.jvm.functions.Function0
internal final class ValueListenerAdapter(type: Function0) : ValueListener, FunctionHolder {
    private val function: Function0

    init {
        function = type
    }


    override fun write(): LambdaFunction<*> {
        return function as LambdaFunction<*>
    }

    override fun write(runnable: Any?) {
        function.invoke(runnable)
    }


    override fun equals(other: Any?): Boolean {
        return other is ValueListener && other is FunctionHolder &&
                write() == other.write()
    }

    override fun hashCode(): Int {
        return write().hashCode()
    }
}
