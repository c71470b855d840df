package o

/**
 * Equality and hashing go only by the key from write(), so two adapters wrapping the same
 * ActionFunction are equal.
 */
internal class ArgumentSinkAdapter(private val fieldValue: ActionFunction) : ArgumentSink, ValueHolder {
  override fun equals(other: Any?): Boolean {
    if (other !is ArgumentSink) {
      return false
    }
    // An other object must be both an ArgumentSink and a ValueHolder to compare equal.
    if (other !is ValueHolder) {
      return false
    }
    return write() == other.write()
  }

  override fun hashCode(): Int {
    return write().hashCode()
  }

  override fun write(): Key<*> {
    return fieldValue
  }

  override fun write(value: Any?) {
    fieldValue.invoke(value)
  }
}
