package o

import androidx.lifecycle.Observer

import kotlin.jvm.internal.Intrinsics

internal class TypeHolder(private val fieldType: ValueCallback) : Observer<Any?>, FunctionHolder {

    override fun onValue(data: Any?) {
        fieldType.invoke(data)
    }

    override fun functionDelegate(): FunctionMarker<*> {
        return fieldType as FunctionMarker<*>
    }

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionHolder) &&
            Intrinsics.areEqual(functionDelegate(), other.functionDelegate())
    }

    override fun hashCode(): Int = functionDelegate().hashCode()
}
