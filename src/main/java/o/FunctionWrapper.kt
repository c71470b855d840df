package o

/** Adapts a function to [EventListener]; equality follows the wrapped function. */
internal class FunctionWrapper(
    private val function: (Any?) -> Unit
) : EventListener, FunctionHolder {

    override fun onEvent(value: Any?) {
        function(value)
    }

    /**
     * Equal to any listener holding the same function, so wrappers of one function match.
     */
    override fun equals(other: Any?) = other is EventListener
            && other is FunctionHolder
            && getFunction() == other.getFunction()

    /**
     * Hashes like the function, keeping it consistent with equality.
     */
    override fun hashCode() = getFunction().hashCode()

    override fun getFunction(): Function<*> = function
}
