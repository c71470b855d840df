package app


import kotlin.jvm.functions.Function1
internal class FieldTypeWrapper(private val type: Function1) : ValueReceiver, FunctionProvider {

    override fun equals(other: Any?): Boolean {
        return other is ValueReceiver && other is FunctionProvider && write() == other.write()
    }

    override fun hashCode(): Int {
        return write().hashCode()
    }

    override fun write(): ResultFunction<*> {
        return type as ResultFunction<*>
    }

    override fun write(return_: Any?) {
        type.invoke(return_)
    }
}
