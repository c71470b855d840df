package o

import kotlin.jvm.internal.FunctionAdapter

/**
 * Equality and hashing go only by the wrapped function (getFunctionDelegate()), so two adapters wrapping the same
 * ActionFunction are equal.
 */
internal class ArgumentSinkAdapter(private val fieldValue: (Any?) -> Any?) : ArgumentSink, FunctionAdapter {
  override fun equals(other: Any?): Boolean {
    if (other !is ArgumentSink) {
      return false
    }
    // An other object must be both an ArgumentSink and a FunctionAdapter to compare equal.
    if (other !is FunctionAdapter) {
      return false
    }
    return getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }

  override fun getFunctionDelegate(): Function<*> {
    return fieldValue
  }

  override fun write(value: Any?) {
    fieldValue.invoke(value)
  }
}
