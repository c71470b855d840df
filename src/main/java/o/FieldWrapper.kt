package o

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps [target] as a [ChangeObserver]; two wrappers are equal when they wrap equal functions.
 *
 * @param target The function called for every change.
 */
internal class FieldWrapper(
    private val target: (String) -> Unit,
) : Observer<String>, FunctionAdapter {

	override fun equals(other: Any?): Boolean {
		if (other !is Observer<*>) return false
		if (other !is FunctionAdapter) return false
		return getFunctionDelegate() == other.getFunctionDelegate()
	}

	override fun hashCode() = getFunctionDelegate().hashCode()

	override fun getFunctionDelegate(): Function<*> = target

	override fun onChanged(value: String) {
		target(value)
	}
}
