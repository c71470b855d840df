package o

/**
 * A value handed to a dynamic form from outside it (o/EventSubscriber.kt puts it into the form's values under the
 * subscriber's key): posted on the EventBus.
 */
class FieldValueEvent(private val value: String?) {
    fun value(): String? = value
}
