/*
 * Forwards each observed value to a wrapped function and exposes that function as its delegate, so
 * observer collections that compare by equals can match adapters built around the same function.
 */
package o

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter as FunctionDelegateProvider

// Wraps a function as an Observer; two adapters are equal when they wrap equal functions.
internal class ValueObserverAdapter(private val values: (Any?) -> Unit) : Observer<Any?>, FunctionDelegateProvider {
    override fun getFunctionDelegate(): Function<*> {
        return values
    }

    override fun equals(that: Any?): Boolean {
        if (that !is Observer<*>) {
            return false
        }
        if (that !is FunctionDelegateProvider) {
            return false
        }
        // Any object implementing both Observer and FunctionDelegateProvider qualifies here, not
        // only another ValueObserverAdapter.
        return getFunctionDelegate() == that.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        this.values.invoke(value)
    }
}
