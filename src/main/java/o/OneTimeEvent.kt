package o

import androidx.lifecycle.Observer

/** A value that a LiveData hands on once: an observer that takes it marks it handled. */
class OneTimeEvent<out T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }

    fun peekContent(): T = content
}

/**
 * Observes [OneTimeEvent]s and passes each value on once: to the given function, or to [onEvent]
 * of a subclass (currencyconverter/CurrencyChangeHandler.kt).
 */
open class EventObserver<T>(private val handler: (T) -> Unit) : Observer<OneTimeEvent<T>> {
    constructor() : this({})

    override fun onChanged(value: OneTimeEvent<T>) {
        value.getContentIfNotHandled()?.let { onEvent(it) }
    }

    open fun onEvent(value: T) = handler(value)
}

/** o/WorkerLogHolder.kt's name for it. */
typealias ConsumableEvent<T> = OneTimeEvent<T>
