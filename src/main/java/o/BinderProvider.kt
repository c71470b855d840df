/*
 * Wraps a MenuListViewModel as a zero-argument function whose invoke returns the view model's
 * current recipient binder, so code expecting a Function0 can fetch it on demand.
 */
package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class BinderProvider(private val raw: MenuListViewModel) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Nothing is cached here: each call asks raw for currentRecipient again.
     */
    fun provide(): ExtHubContextBinder {
        stateIndex = (stateSeed + 75) % 128
        val binder = raw.currentRecipient()
        stateSeed = (stateIndex + 35) % 128
        return binder
    }

    override fun invoke(): Any? {
        stateSeed = (stateIndex + 79) % 128
        val binder = provide()
        stateIndex = (stateSeed + 3) % 128
        return binder
    }

    companion object {
        // Counters that have no effect on the results
        private var stateIndex = 0
        private var stateSeed = 1
    }
}
