/*
 * Wraps a ValueFunction as an ObjectCallback, passing each written value to it; equality and
 * hashing follow the wrapped function only.
 */
package o

internal class CallbackFunctionAdapter(private val type: ValueFunction) : ObjectCallback, FunctionDelegateHolder {
    override fun write(): BaseFunction<*> = type as BaseFunction<*>
    override fun write(value: Any?) {
        type.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        if (other is ObjectCallback && other is FunctionDelegateHolder) write() == other.write()
        else false

    override fun hashCode(): Int = write().hashCode()
}
