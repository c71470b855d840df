package o

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to [KeyMarker]. Two adapters are equal when they wrap equal functions.
 */
internal class ProviderKey(
        private val function: (Any?) -> Unit
) : KeyMarker, FunctionAdapter {

    /**
     * Equality follows the wrapped function, so two adapters around the same function count as one
     * key.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is KeyMarker && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    /**
     * Hashes the same delegate that equals compares, keeping equal adapters in the same hash
     * bucket.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun write(value: Any?) {
        function.invoke(value)
    }
}
