package o


import kotlin.jvm.functions.Function1
internal class ValueWrapper(private val value: Function1) : sendNextSdkClick, getField0 {
    override fun equals(other: Any?): Boolean {
        if (other is sendNextSdkClick) {
            if (other is getField0) {
                return write() == other.write()
            }

            return false
        }

        return false
    }

    override fun hashCode(): Int {
        return write().hashCode()
    }

    override fun write(): stringVal<*> {
        return value as stringVal<*>
    }

    override fun write(item: Any?) {
        value.invoke(item)
    }
}
