package o


import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
internal class JSWorkerCallbackAdapter(function: Function1<Any?, *>) : sendNextSdkClick, getField0 {

    private val function: Function1<Any?, *>

    init {
        this.function = function
    }

    /**
     * Checks equality by comparing the wrapped functions.
     *
     * @param other the object to compare with
     * @return true if other is an adapter of the same kind wrapping an equal function, false otherwise
     */
    override fun equals(other: Any?): Boolean {
        if (other is sendNextSdkClick) {
            if (other is getField0) {
                return Intrinsics.areEqual(write(), other.write())
            }
            return false
        }
        return false
    }

    override fun hashCode(): Int = write().hashCode()

    override fun write(): stringVal<*> = function as stringVal<*>

    override fun write(value: Any?) {
        function.invoke(value)
    }
}
