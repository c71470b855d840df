package o

internal class JSWorkerCallbackAdapter(function: getFieldType<Any?, *>) : sendNextSdkClick, getField0 {

    private val function: getFieldType<Any?, *>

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
                return getKoltinConstructorParameters.read(write(), other.write())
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
