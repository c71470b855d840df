package o

import kotlin.jvm.internal.Intrinsics

internal class TypeHolder(private val fieldType: ValueCallback) : ValueObserver, FunctionHolder {

    override fun onValue(data: Any?) {
        fieldType.invoke(data)
    }

    override fun functionDelegate(): FunctionMarker<*> {
        return fieldType as FunctionMarker<*>
    }

    override fun equals(other: Any?): Boolean {
        return (other is ValueObserver) && (other is FunctionHolder) &&
            Intrinsics.areEqual(functionDelegate(), other.functionDelegate())
    }

    override fun hashCode(): Int = functionDelegate().hashCode()
}
