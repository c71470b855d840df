package o

/**
 * Wraps [target] as a [ChangeObserver]; two wrappers are equal when they wrap equal functions.
 *
 * @param target The function called for every change.
 */
internal class FieldWrapper(
    private val target: Callback1<String>,
) : ChangeObserver, FunctionHolder {

	override fun equals(other: Any?): Boolean {
		if (other !is ChangeObserver) return false
		if (other !is FunctionHolder) return false
		return functionDelegate() == other.functionDelegate()
	}

	override fun hashCode() = functionDelegate().hashCode()

	override fun functionDelegate() = target

	override fun onChanged(value: String) {
		target(value)
	}
}
