package o


import kotlin.jvm.functions.Function1
// Forwards each received value to the wrapped function; equality follows that function.
internal class RVRpcConfigBuilderKey(private val action: Function1) : sendNextSdkClick, getField0 {
    /**
     * Exposes the wrapped function itself, so two keys around the same function compare equal.
     */
    override fun write(): stringVal<*> = action as stringVal<*>

    override fun write(value: Any?) {
        action.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Both interfaces are required; an object that implements only one is never equal.
        if (!(other is sendNextSdkClick) || !(other is getField0)) {
            return false
        }
        return write() == other.write()
    }

    override fun hashCode(): Int = write().hashCode()
}
